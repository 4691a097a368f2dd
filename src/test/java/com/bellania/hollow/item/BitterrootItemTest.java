/*
 * Checks eating Bitterroot: at dread 60 it succeeds, giving 160 ticks of nausea, 120 of slowness
 * and an eating sound, then a cooldown turns later uses away until 200 ticks have passed.
 */
package com.bellania.hollow.item;

import static org.junit.jupiter.api.Assertions.*;

import com.bellania.hollow.Game;
import com.bellania.hollow.dread.DreadTracker;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class BitterrootItemTest {
	@Test
	void eatingBitterrootEasesDreadThenCoolsDown() {
		var player = Game.world(8, false);
		var stack = new ItemStack(HollowItems.BITTERROOT, 2);
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		DreadTracker.set(player, 60);
		assertEquals(InteractionResult.SUCCESS, player.useItem(InteractionHand.MAIN_HAND));
		// 60 becomes 25, so one root takes off 35, and one of the two in the stack is used.
		assertEquals(25f, DreadTracker.get(player));
		assertEquals(160, player.getEffect(MobEffects.NAUSEA).getDuration());
		assertEquals(120, player.getEffect(MobEffects.SLOWNESS).getDuration());
		assertEquals(1, stack.getCount());
		assertTrue(Game.heard(player.level()).contains(SoundEvents.GENERIC_EAT.value()));
		// The immediate second use fails and leaves both the count and dread as they were.
		assertEquals(InteractionResult.FAIL, player.useItem(InteractionHand.MAIN_HAND));
		assertEquals(1, stack.getCount());
		assertEquals(25f, DreadTracker.get(player));
		Game.tick(player, 200);
		DreadTracker.set(player, 20);
		player.useItem(InteractionHand.MAIN_HAND);
		// 20 minus 35 would go below zero, so dread stops at 0, and the stack is emptied.
		assertEquals(0f, DreadTracker.get(player));
		assertEquals(0, stack.getCount());
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(HollowItems.BITTERROOT, 1));
		// A new single root still fails right after, so the wait from the last use holds across
		// stacks.
		assertEquals(InteractionResult.FAIL, player.useItem(InteractionHand.MAIN_HAND));
	}
}
