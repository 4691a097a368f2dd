// Stand-in for Minecraft 26.1's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.monster.*;

public interface EntityRendererProvider<T extends Monster> {
	HumanoidMobRenderer<T, ?, ?> create(Context context);

	class Context {
		/**
		 * Hands back the unbaked definition, while the game's bakeLayer returns a ModelPart.
		 */
		public LayerDefinition bakeLayer(ModelLayerLocation layer) { return ModelLayerRegistry.build(layer); }
	}
}
