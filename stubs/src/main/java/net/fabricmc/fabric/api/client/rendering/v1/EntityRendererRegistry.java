// Stand-in for Fabric API's EntityRendererRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;

public final class EntityRendererRegistry {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

	/**
	 * Bounded to Monster here, while Fabric's register takes any entity type.
	 */
	public static <E extends Monster> void register(EntityType<? extends E> type, EntityRendererProvider<E> provider) {
		PROVIDERS.put(type, provider);
	}

	@SuppressWarnings("unchecked")
	public static <E extends Monster> EntityRendererProvider<E> get(EntityType<E> type) {
		return (EntityRendererProvider<E>) PROVIDERS.get(type);
	}
}
