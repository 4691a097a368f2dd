// Stand-in for Minecraft 26.1's client (Minecraft).
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.hud.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public LocalPlayer player;
	public Level level;
	public boolean paused;
	public CustomPacketPayload lastPayload;

	public static Minecraft getInstance() { return INSTANCE; }
	public boolean isPaused() { return paused; }
	/**
	 * Runs the task at once on the calling thread; the real client queues it when called from
	 * another thread.
	 */
	public void execute(Runnable task) { task.run(); }

	public void connect(ServerPlayer serverPlayer) {
		level = new Level(true);
		player = new LocalPlayer(level, serverPlayer);
	}

	public void disconnect() {
		LocalPlayer leaving = player;
		ClientPlayConnectionEvents.DISCONNECT.listeners.forEach(listener -> listener.onPlayDisconnect(leaving, this));
		player = null;
		level = null;
	}

	public void tick() {
		if (player != null) player.tick();
		ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
	}

	public GuiGraphicsExtractor renderHud(int width, int height) {
		GuiGraphicsExtractor gfx = new GuiGraphicsExtractor(width, height);
		HudElementRegistry.ELEMENTS.values().forEach(element -> element.render(gfx, 1F));
		return gfx;
	}

	public <T extends Monster> HumanoidMobRenderer<T, ?, ?> makeRenderer(EntityType<T> type) {
		return EntityRendererRegistry.get(type).create(new EntityRendererProvider.Context());
	}
}
