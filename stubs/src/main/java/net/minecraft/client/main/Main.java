// Stand-in start for Minecraft 26.1 with Fabric: the mods in a flat world, a line a second.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;

import javax.imageio.*;

import net.fabricmc.loader.*;
import net.minecraft.client.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public final class Main {
	/** Loads the mods (once), then a flat world with one survival player on its floor and the local client. */
	public static ServerPlayer boot(int light, int floorY, boolean sky) {
		Loader.load();
		MinecraftServer server = new MinecraftServer();
		server.level.light = light;
		server.level.floorY = floorY;
		server.level.sky = sky;
		ServerPlayer player = server.join(0.5, floorY, 0.5);
		Minecraft.getInstance().connect(player);
		return player;
	}

	/** One game tick: the server's, then the client's. */
	public static void tick(MinecraftServer server) {
		server.tickServer();
		// Server then client in turn; real Minecraft runs the integrated server on its own thread.
		Minecraft.getInstance().tick();
	}

	/** Arguments: ticks, light, floor height, sky, HUD image file. */
	public static void main(String[] args) throws Exception {
		ServerPlayer player = boot(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[3]));
		MinecraftServer server = player.level().getServer();
		Minecraft client = Minecraft.getInstance();
		for (int tick = 1; tick <= Integer.parseInt(args[0]); tick++) {
			tick(server);
			if (tick % 20 > 0) continue;
			List<?> sounds = List.copyOf(server.level.sounds), local = List.copyOf(client.level.sounds);
			System.out.printf("%3ds %s | sounds %s client %s | %s | health %.1f %s%n", tick / 20, client.lastPayload,
					sounds, local, server.level.entities, player.getHealth(), player.getActiveEffects());
			server.level.sounds.clear();
			client.level.sounds.clear();
		}
		ImageIO.write(client.renderHud(480, 270).toImage(), "png", new File(args[4]));
	}
}
