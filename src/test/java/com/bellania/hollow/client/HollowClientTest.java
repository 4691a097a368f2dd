/*
 * Drives the client side through Game.listen, which feeds ClientDread a dread value and a
 * Watcher-near flag, ticks only the client and returns the sounds it played. The tests cover
 * heartbeat pacing and whispers, the vignette drawn over a 480 by 270 HUD, and the Watcher
 * renderer's texture, frozen animation and light. Each test boots a fresh world first, but the
 * Minecraft instance and ClientDread are reached statically and carry over between tests.
 */
package com.bellania.hollow.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.bellania.hollow.*;
import com.bellania.hollow.client.render.WatcherRenderer;
import com.bellania.hollow.entity.*;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class HollowClientTest {
	private static final Minecraft CLIENT = Minecraft.getInstance();

	private static long count(List<Level.Sound> sounds, Object event) {
		return sounds.stream().filter(sound -> sound.event().equals(event)).count();
	}

	/**
	 * renderHud starts from a canvas filled with opaque 0xFF808080, so an untouched pixel reads
	 * 128, 128, 128; the shifts pull out red, green and blue.
	 */
	private static int[] hud(int x, int y) {
		int argb = CLIENT.renderHud(480, 270).getPixel(x, y);
		return new int[] {argb >> 16 & 0xFF, argb >> 8 & 0xFF, argb & 0xFF};
	}

	@Test
	void heartbeatQuickensWithDreadAndWhispersPlayNearby() {
		Game.world(0, false);
		// reset clears whatever mirror value earlier tests left, so the silent run at 45 starts
		// from zero.
		ClientDread.reset();
		assertEquals(List.of(), Game.listen(45, false, 400));
		// Each 400-tick listen lets the eased mirror settle at the fed value before the counted
		// window: at 100 the heartbeat comes 20 times in 220 ticks, at 55 ten times in 210.
		Game.listen(100, false, 400);
		assertEquals(20, count(Game.listen(100, false, 220), SoundEvents.WARDEN_HEARTBEAT));
		Game.listen(55, false, 400);
		assertEquals(10, count(Game.listen(55, false, 210), SoundEvents.WARDEN_HEARTBEAT));
		// Over 6000 ticks at 100, the shriek must appear only in the run with the Watcher flag
		// set.
		List<Level.Sound> calm = Game.listen(100, false, 6000), hunted = Game.listen(100, true, 6000);
		assertEquals(0, count(calm, SoundEvents.SCULK_SHRIEKER_SHRIEK));
		assertTrue(count(hunted, SoundEvents.SCULK_SHRIEKER_SHRIEK) > 0);
		// Apart from heartbeats, every hunted sound must land 2 to 7 blocks horizontally from the
		// player's column at x 0.5, z 0.5.
		for (Level.Sound sound : hunted) {
			double distance = Math.hypot(sound.x() - 0.5, sound.z() - 0.5);
			assertTrue(sound.event() == SoundEvents.WARDEN_HEARTBEAT || distance >= 2 && distance <= 7, "at " + distance);
		}
		// Paused, the client plays nothing even at full dread with the Watcher near; paused is
		// cleared after because the client is shared by every test.
		CLIENT.paused = true;
		assertEquals(List.of(), Game.listen(100, true, 500));
		CLIENT.paused = false;
	}

	@Test
	void theVignetteDarkensTheEdgesWithDreadAndReddensNearTheWatcher() {
		Game.world(0, false);
		Game.listen(24, false, 400);
		// At 24 the corner is still untouched gray; by 35 its red has dropped below 128.
		assertArrayEquals(new int[] {128, 128, 128}, hud(0, 0));
		Game.listen(35, false, 400);
		assertTrue(hud(0, 0)[0] < 128);
		Game.listen(70, false, 400);
		assertEquals(0.6f, ClientDread.intensity(), 1e-3);
		int[] edge = hud(0, 0);
		// At 70 the corner's blue stays above its red, while the centre pixel at 240, 135 keeps
		// the plain gray, so the darkening holds to the edges.
		assertTrue(edge[0] < 128 && edge[2] > edge[0]);
		assertArrayEquals(new int[] {128, 128, 128}, hud(240, 135));
		Game.listen(100, false, 400);
		assertEquals(3, ClientDread.stage());
		// At 100, stage 3, the corner's blue falls below its value at 70; with the Watcher flag
		// set, red then overtakes blue.
		assertTrue(hud(0, 0)[2] < edge[2]);
		Game.listen(100, true, 400);
		assertTrue(hud(0, 0)[0] > hud(0, 0)[2]);
	}

	@Test
	void theWatcherRendererIgnoresLightAndFreezesWhileObserved() {
		var player = Game.world(8, false);
		// The Watcher stands 8 blocks ahead on +Z, the way the player faces, so it starts in view.
		var watcher = Game.watcher(player, 8.5);
		var renderer = (WatcherRenderer) CLIENT.makeRenderer(HollowEntities.WATCHER);
		var state = renderer.createRenderState();
		assertEquals(Hollow.id("textures/entity/watcher.png"), renderer.getTextureLocation(state));
		assertNotNull(Hollow.class.getResource("/assets/hollow/textures/entity/watcher.png"));
		Game.tick(player, 3);
		renderer.extractRenderState(watcher, state, 0.5f);
		// While it is seen, the extracted state keeps age and both walk values at zero.
		assertEquals(List.of(0f, 0f, 0f), List.of(state.ageInTicks, state.walkAnimationPos, state.walkAnimationSpeed));
		// Yaw 180 turns the player away; three ticks later the state ages as tickCount plus the
		// 0.5 partial tick and shows walking.
		player.snapTo(0.5, 20, 0.5, 180, 0);
		Game.tick(player, 3);
		renderer.extractRenderState(watcher, state, 0.5f);
		assertEquals(watcher.tickCount + 0.5f, state.ageInTicks);
		assertTrue(state.walkAnimationSpeed > 0);
		// Even with level light at 15, the packed light stays 0.
		player.level().light = 15;
		assertEquals(0, renderer.getPackedLightCoords(watcher, 0));
	}
}
