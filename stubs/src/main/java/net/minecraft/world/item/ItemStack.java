// Stand-in for Minecraft 26.1's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);

	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	/**
	 * Null when empty, where the game gives air.
	 */
	public Item getItem() { return isEmpty() ? null : item; }
	public int getCount() { return count; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public boolean is(Item item) { return !isEmpty() && this.item == item; }

	public void consume(int amount, LivingEntity entity) {
		if (!(entity instanceof Player player && player.isCreative())) count -= amount;
	}
}
