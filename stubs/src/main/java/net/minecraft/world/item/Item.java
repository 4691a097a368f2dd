// Stand-in for Minecraft 26.1's Item.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Item {
	private final ResourceKey<Item> id;
	private final int maxStackSize;

	public Item(Properties properties) {
		// No check that the id is set, unlike the game.
		this.id = properties.id;
		this.maxStackSize = properties.maxStackSize;
	}

	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public int getDefaultMaxStackSize() { return maxStackSize; }

	@Override
	public String toString() { return id.location().toString(); }

	public static class Properties {
		private ResourceKey<Item> id;
		private int maxStackSize = 64;

		public Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}
	}
}
