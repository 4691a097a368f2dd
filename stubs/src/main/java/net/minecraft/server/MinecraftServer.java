// Stand-in for Minecraft 26.1's MinecraftServer.
package net.minecraft.server;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.server.level.*;

public class MinecraftServer {
	public final ServerLevel level = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList();

	public PlayerList getPlayerList() { return playerList; }

	public ServerPlayer join(double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level);
		player.snapTo(x, y, z, 0, 0);
		level.addFreshEntity(player);
		return player;
	}

	public void remove(ServerPlayer player) {
		level.entities.remove(player);
		ServerPlayConnectionEvents.DISCONNECT.listeners.forEach(listener -> listener.onPlayDisconnect(player.connection, this));
		Minecraft client = Minecraft.getInstance();
		if (client.player != null && client.player.serverPlayer == player) client.disconnect();
	}

	/**
	 * Only ticks its one level, then end-tick listeners.
	 */
	public void tickServer() {
		level.tick();
		ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
	}

	public class PlayerList {
		public List<ServerPlayer> getPlayers() {
			// Built from level entities each call, not a kept list.
			return level.entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
		}
	}
}
