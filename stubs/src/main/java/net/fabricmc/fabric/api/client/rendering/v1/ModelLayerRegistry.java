// Stand-in for Fabric API's ModelLayerRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

public final class ModelLayerRegistry {
	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();

	public static void registerModelLayer(ModelLayerLocation layer, Supplier<LayerDefinition> provider) {
		LAYERS.put(layer, provider);
	}

	public static LayerDefinition build(ModelLayerLocation layer) {
		Supplier<LayerDefinition> provider = LAYERS.get(layer);
		if (provider == null) throw new IllegalArgumentException("No model layer registered: " + layer);
		return provider.get();
	}
}
