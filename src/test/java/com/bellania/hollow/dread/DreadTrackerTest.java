/*
 * Checks dread evaluation on the server through Game.evaluate, which ticks until the next sync
 * payload reaches the client and then reads DreadTracker. The tests cover how light, open sky,
 * height, nearby players and the vigil candle change each step; the 0 and 100 bounds; zero dread
 * outside survival; stage sounds that play once; client easing; and forgetting a player who
 * leaves.
 */
package com.bellania.hollow.dread;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.bellania.hollow.Game;
import com.bellania.hollow.client.ClientDread;
import com.bellania.hollow.item.HollowItems;
import com.bellania.hollow.net.DreadSyncPayload;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player.GameMode;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class DreadTrackerTest {
	@Test
	void lightAndDepthMoveDreadEachEvaluationWithinBounds() {
		var player = Game.world(0, false);
		var level = player.level();
		// Steps add up across evaluations: dark and roofless at y 20 adds 1.7, light 5 adds 1.0
		// (to 2.7), sky with light 9 takes 0.18 (to 2.52), light 12 takes 1.6 (to 0.92).
		assertEquals(1.7f, Game.evaluate(player), 1e-3);
		level.light = 5;
		assertEquals(2.7f, Game.evaluate(player), 1e-3);
		level.sky = true;
		level.light = 9;
		assertEquals(2.52f, Game.evaluate(player), 1e-3);
		level.light = 12;
		assertEquals(0.92f, Game.evaluate(player), 1e-3);
		// 0.92 minus 1.6 would go negative, so the value stops at 0.
		assertEquals(0f, Game.evaluate(player));
		level.sky = false;
		level.light = 0;
		player.snapTo(0.5, 48, 0.5, 0, 0);
		// At y 48 in the dark the step is 1.15 instead of 1.7.
		assertEquals(1.15f, Game.evaluate(player), 1e-3);
		DreadTracker.set(player, 99.5f);
		// 99.5 plus 1.15 passes 100, so the value caps at 100.
		assertEquals(100f, Game.evaluate(player));
	}

	@Test
	void companyAndTheVigilCandleEaseDread() {
		var player = Game.world(0, false);
		var other = player.level().getServer().join(8.5, 20, 0.5);
		DreadTracker.set(player, 40);
		// From 40, with another survival player 8 blocks off, the step is 0.6; once that player
		// spectates it is 1.7 (to 42.3), and at 17 blocks it is 1.7 again (to 44).
		assertEquals(40.6f, Game.evaluate(player), 1e-3);
		other.gameMode = GameMode.SPECTATOR;
		assertEquals(42.3f, Game.evaluate(player), 1e-3);
		other.gameMode = GameMode.SURVIVAL;
		other.snapTo(17.5, 20, 0.5, 0, 0);
		assertEquals(44f, Game.evaluate(player), 1e-3);
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(HollowItems.VIGIL_CANDLE, 1));
		// The candle in the off hand, then in the main hand, makes each step minus 0.7 (44 to
		// 43.3, then 42.6).
		assertEquals(43.3f, Game.evaluate(player), 1e-3);
		player.setItemInHand(InteractionHand.MAIN_HAND, player.getOffhandItem());
		player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
		assertEquals(42.6f, Game.evaluate(player), 1e-3);
	}

	@Test
	void creativeAndSpectatorPlayersFeelNoDread() {
		var player = Game.world(0, false);
		player.gameMode = GameMode.CREATIVE;
		DreadTracker.set(player, 80);
		assertEquals(0f, Game.evaluate(player));
		// The synced payload also carries 0 and a false Watcher flag.
		assertEquals(new DreadSyncPayload(0f, false), Minecraft.getInstance().lastPayload);
		player.gameMode = GameMode.SPECTATOR;
		DreadTracker.set(player, 80);
		assertEquals(0f, Game.evaluate(player));
	}

	@Test
	void risingIntoAStagePlaysItsSoundOnce() {
		var player = Game.world(0, false);
		// 49 plus 1.7 gives 50.7, the next evaluation 52.4, then 74 becomes 75.7; the first two
		// sounds must be the cave sound then the Warden sound, so the middle evaluation added
		// none.
		DreadTracker.set(player, 49);
		Game.evaluate(player);
		Game.evaluate(player);
		DreadTracker.set(player, 74);
		Game.evaluate(player);
		assertEquals(List.of(SoundEvents.AMBIENT_CAVE.value(), SoundEvents.WARDEN_NEARBY_CLOSE), Game.heard(player.level()).subList(0, 2));
	}

	@Test
	void theClientMirrorEasesTowardTheSyncedValue() {
		var player = Game.world(0, false);
		ClientDread.reset();
		DreadTracker.set(player, 60.8f);
		// 60.8 plus 1.7 syncs 62.5; from a reset mirror the client value has moved 8 percent of
		// the way, about 5.0.
		float synced = Game.evaluate(player);
		assertEquals(new DreadSyncPayload(synced, false), Minecraft.getInstance().lastPayload);
		assertEquals(synced * 0.08f, ClientDread.value(), 1e-4);
	}

	@Test
	void aPlayerWhoLeavesIsForgottenAndTheClientMirrorResets() {
		var player = Game.world(0, false);
		// summon marks the player hunted; removal from the server must then clear its dread, its
		// hunted entry, the client mirror and the client's player.
		Game.summon(player);
		assertTrue(DreadTracker.huntedPlayers().contains(player.getUUID()));
		player.level().getServer().remove(player);
		assertEquals(0f, DreadTracker.get(player));
		assertFalse(DreadTracker.huntedPlayers().contains(player.getUUID()));
		assertEquals(0f, ClientDread.value());
		assertNull(Minecraft.getInstance().player);
	}
}
