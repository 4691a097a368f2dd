// Stand-in for Minecraft 26.1's Items.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
	public static final Item GOLDEN_APPLE = register("golden_apple");
	public static final Item TORCH = register("torch");
	/**
	 * Package-private here; public in the game.
	 */
	static final Item BREAD = register("bread");
	static final Item LANTERN = register("lantern");

	private static Item register(String name) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key)));
	}
}
