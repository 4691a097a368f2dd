// Stand-in for Minecraft 26.1's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
	public enum GameMode { SURVIVAL, CREATIVE, SPECTATOR }

	public GameMode gameMode = GameMode.SURVIVAL;
	private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
	private final ItemCooldowns cooldowns = new ItemCooldowns();

	protected Player(Level level) { super(EntityType.PLAYER, level); }
	public boolean isSpectator() { return gameMode == GameMode.SPECTATOR; }
	public boolean isCreative() { return gameMode == GameMode.CREATIVE; }
	public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
	public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }
	public ItemCooldowns getCooldowns() { return cooldowns; }

	public void attack(Entity target) {
		// Deals the plain attack-damage attribute; the real attack adds crits, enchantments,
		// knockback and charge scaling.
		target.hurt(damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}

	@Override
	public void tick() {
		super.tick();
		cooldowns.ticksLeft.replaceAll((item, ticks) -> ticks - 1);
		cooldowns.ticksLeft.values().removeIf(ticks -> ticks <= 0);
	}

	public static class ItemCooldowns {
		private final Map<Item, Integer> ticksLeft = new HashMap<>();

		public void addCooldown(ItemStack stack, int ticks) { ticksLeft.put(stack.getItem(), ticks); }
		public boolean isOnCooldown(ItemStack stack) { return ticksLeft.containsKey(stack.getItem()); }
	}
}
