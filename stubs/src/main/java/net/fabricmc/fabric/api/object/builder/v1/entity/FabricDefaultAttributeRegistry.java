// Stand-in for Fabric API's FabricDefaultAttributeRegistry, with the player's defaults.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public final class FabricDefaultAttributeRegistry {
	/**
	 * Player defaults are seeded here; in the game they come from vanilla's DefaultAttributes, not
	 * from this registry.
	 */
	private static final Map<EntityType<?>, AttributeSupplier.Builder> ATTRIBUTES = new HashMap<>(Map.of(EntityType.PLAYER,
			new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20.0).add(Attributes.ATTACK_DAMAGE, 1.0)));

	public static void register(EntityType<? extends LivingEntity> type, AttributeSupplier.Builder builder) {
		ATTRIBUTES.put(type, builder);
	}

	public static AttributeSupplier.Builder get(EntityType<?> type) {
		AttributeSupplier.Builder builder = ATTRIBUTES.get(type);
		if (builder == null) throw new IllegalStateException("No attributes registered for " + type);
		return builder;
	}
}
