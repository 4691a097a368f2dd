package com.bellania.hollow;

import java.io.*;
import java.util.List;

import com.bellania.hollow.client.ClientDread;
import com.bellania.hollow.dread.DreadTracker;
import com.bellania.hollow.entity.*;
import net.fabricmc.loader.Loader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.Level;

/** Boots the stand-in game once, keeping its log, and drives fresh worlds in it. */
public final class Game {
	/**
	 * Only the first load's stderr; Loader.load runs once per process, so later boots add nothing.
	 */
	public static final String LOG;

	static {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			Loader.load();
		} finally {
			// Restored even when a mod throws.
			System.setErr(err);
		}
		LOG = log.toString();
	}

	/** Floor at y 20; the player faces +Z. */
	public static ServerPlayer world(int light, boolean sky) {
		return Main.boot(light, 20, sky);
	}

	public static void tick(ServerPlayer player, int ticks) {
		for (int i = 0; i < ticks; i++) Main.tick(player.level().getServer());
	}

	/** Ticks until the next evaluation's sync reaches the client. */
	public static float evaluate(ServerPlayer player) {
		// Cleared first so an older payload cannot end the wait; loops forever if none arrives.
		Minecraft.getInstance().lastPayload = null;
		do tick(player, 1); while (Minecraft.getInstance().lastPayload == null);
		return DreadTracker.get(player);
	}

	/** Dread held at 100 until a Watcher comes; returned before its first tick. */
	public static WatcherEntity summon(ServerPlayer player) {
		for (int i = 0; i < 2000; i++) {
			// Reset every tick so evaluations cannot lower it between spawn checks.
			DreadTracker.set(player, 100);
			tick(player, 1);
			for (var entity : player.level().entities) if (entity instanceof WatcherEntity watcher) return watcher;
		}
		throw new AssertionError("no Watcher came");
	}

	/** A Watcher hunting the player, added as DreadTracker adds one. */
	public static WatcherEntity watcher(ServerPlayer player, double z) {
		WatcherEntity watcher = HollowEntities.WATCHER.create(player.level(), EntitySpawnReason.EVENT);
		// Same floor height as world(), so z alone sets how far ahead it stands.
		watcher.snapTo(0.5, 20, z, 0, 0);
		watcher.markHunting(player);
		player.level().addFreshEntity(watcher);
		return watcher;
	}

	/** Client ticks alone, no sync moving the mirror; what the client heard. */
	public static List<Level.Sound> listen(float dread, boolean watcherNear, int ticks) {
		ClientDread.accept(dread, watcherNear);
		Minecraft.getInstance().level.sounds.clear();
		for (int i = 0; i < ticks; i++) Minecraft.getInstance().tick();
		// Copied so the next clear cannot empty the returned list.
		return List.copyOf(Minecraft.getInstance().level.sounds);
	}

	public static List<SoundEvent> heard(Level level) {
		return level.sounds.stream().map(Level.Sound::event).toList();
	}
}
