// Stand-in for Minecraft 26.1's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public final class Registries {
	/**
	 * Null parent here, not the game's root registry.
	 */
	public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(null, Identifier.withDefaultNamespace("item"));
	public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = new ResourceKey<>(null, Identifier.withDefaultNamespace("entity_type"));
}
