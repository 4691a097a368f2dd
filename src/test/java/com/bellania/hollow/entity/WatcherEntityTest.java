/*
 * Checks the Watcher's life: it is summoned only in the dark at full dread, where it appears, and
 * what facing it adds to dread; how it freezes and takes no harm while observed but creeps or
 * blinks closer unseen; its close-range attack; and each way it is removed. Game.summon holds
 * dread at 100 until one spawns, while Game.watcher places one at x 0.5, y 20 and a chosen z,
 * already hunting the player.
 */
package com.bellania.hollow.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.bellania.hollow.Game;
import com.bellania.hollow.dread.DreadTracker;
import com.bellania.hollow.net.DreadSyncPayload;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;

class WatcherEntityTest {
	@Test
	void highDreadInTheDarkSummonsAHunterThatFeedsDread() {
		// At light 8, sixty evaluations at 100 bring no Watcher, leaving the player as the only
		// entity.
		var lit = Game.world(8, false);
		for (int i = 0; i < 60; i++) {
			DreadTracker.set(lit, 100);
			Game.evaluate(lit);
		}
		assertEquals(1, lit.level().entities.size());
		var player = Game.world(0, false);
		var watcher = Game.summon(player);
		double distance = Math.hypot(watcher.getX() - 0.5, watcher.getZ() - 0.5);
		// The summoned Watcher stands 13 to 23 blocks away horizontally, on the floor at y 20, and
		// its arrival plays the soul escape sound.
		assertTrue(distance > 13 && distance < 23, "distance " + distance);
		assertEquals(20, watcher.getY());
		assertTrue(Game.heard(player.level()).contains(SoundEvents.SOUL_ESCAPE.value()));
		// Yaw points along (-sin, cos), so atan2 of minus dx and dz turns the player to face the
		// Watcher.
		float facing = (float) Math.toDegrees(Math.atan2(0.5 - watcher.getX(), watcher.getZ() - 0.5));
		player.snapTo(0.5, 20, 0.5, facing, 0);
		DreadTracker.set(player, 53.5f);
		// Facing it from 53.5 the step is 3.6 (to 57.1) instead of the dark's 1.7, and the
		// payload's Watcher flag is true.
		assertEquals(57.1f, Game.evaluate(player), 1e-3);
		assertEquals(new DreadSyncPayload(DreadTracker.get(player), true), Minecraft.getInstance().lastPayload);
		// Set to 50, the player is no longer hunted after one evaluation, and the Watcher is gone
		// on the following tick.
		DreadTracker.set(player, 50);
		Game.evaluate(player);
		assertFalse(DreadTracker.huntedPlayers().contains(player.getUUID()));
		Game.tick(player, 1);
		assertTrue(watcher.isRemoved());
	}

	@Test
	void itFreezesAndTakesNoHarmWhileWatchedAndCreepsOrBlinksCloserUnseen() {
		var player = Game.world(8, false);
		// Placed 8 blocks ahead at light 8, it is observed and keeps z 8.5 through 5 ticks.
		var watcher = Game.watcher(player, 8.5);
		Game.tick(player, 5);
		assertTrue(watcher.isObserved());
		assertEquals(8.5, watcher.getZ());
		DreadTracker.set(player, 10);
		// An attack while observed leaves health at 60, raises dread from 10 to 14 and plays the
		// Enderman stare.
		player.attack(watcher);
		assertEquals(60f, watcher.getHealth());
		assertEquals(14f, DreadTracker.get(player));
		assertTrue(Game.heard(player.level()).contains(SoundEvents.ENDERMAN_STARE));
		// Turned away, the player loses sight of it and it moves closer within 3 ticks.
		player.snapTo(0.5, 20, 0.5, 180, 0);
		Game.tick(player, 3);
		assertFalse(watcher.isObserved());
		assertTrue(watcher.getZ() < 8.5);
		// Moved 200 blocks off, it is watched tick by tick until a single move of 2 or more; that
		// jump must be 3.5 to 13.5 blocks and keep y at 20, and 400 ticks without one leaves jump
		// below 2, failing the check.
		watcher.snapTo(0.5, 20, 200.5, 0, 0);
		double jump = 0;
		for (int i = 0; i < 400 && jump < 2; i++) {
			double z = watcher.getZ();
			Game.tick(player, 1);
			jump = z - watcher.getZ();
		}
		assertTrue(jump > 3.5 && jump < 13.5, "jump " + jump);
		assertEquals(20, watcher.getY());
	}

	@Test
	void upCloseItClaimsThePlayer() {
		var player = Game.world(0, false);
		var watcher = Game.summon(player);
		// At z 2 against the player's 0.5 and dread 80, one tick brings the scream and shriek,
		// blindness 140, darkness 300, weakness 400 at amplifier 1, health 14, dread 100, the hunt
		// ended and the Watcher removed.
		watcher.snapTo(0.5, 20, 2, 0, 0);
		DreadTracker.set(player, 80);
		Game.tick(player, 1);
		var sounds = Game.heard(player.level());
		assertTrue(sounds.contains(SoundEvents.ENDERMAN_SCREAM) && sounds.contains(SoundEvents.SCULK_SHRIEKER_SHRIEK));
		var weakness = player.getEffect(MobEffects.WEAKNESS);
		assertEquals(List.of(140, 300, 400, 1, 14f, 100f), List.of(player.getEffect(MobEffects.BLINDNESS).getDuration(),
				player.getEffect(MobEffects.DARKNESS).getDuration(), weakness.getDuration(), weakness.getAmplifier(),
				player.getHealth(), DreadTracker.get(player)));
		assertFalse(DreadTracker.huntedPlayers().contains(player.getUUID()));
		assertTrue(watcher.isRemoved());
	}

	@Test
	void itVanishesInBrightLightWithoutItsPlayerAndWhenPatienceEnds() {
		// At light 13 a Watcher lasts only one tick.
		var player = Game.world(13, false);
		var lit = Game.watcher(player, 8.5);
		Game.tick(player, 1);
		assertTrue(lit.isRemoved());
		player.level().light = 8;
		var patient = Game.watcher(player, 8.5);
		// At light 8 it survives 1799 ticks and goes on the 1800th.
		Game.tick(player, 1799);
		assertFalse(patient.isRemoved());
		Game.tick(player, 1);
		assertTrue(patient.isRemoved());
		var orphan = Game.watcher(player, 8.5);
		// Its player's removal from the server removes it on the next tick.
		player.level().getServer().remove(player);
		Game.tick(player, 1);
		assertTrue(orphan.isRemoved());
		var dead = Game.world(8, false);
		var idle = Game.watcher(dead, 8.5);
		// 20 magic damage takes the player's full default health of 20, and the Watcher goes on
		// the next tick.
		dead.hurt(dead.damageSources().magic(), 20);
		Game.tick(dead, 1);
		assertTrue(idle.isRemoved());
	}
}
