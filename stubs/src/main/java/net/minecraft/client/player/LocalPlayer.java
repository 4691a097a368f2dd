// Stand-in for Minecraft 26.1's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.world.level.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public class LocalPlayer extends Player {
	public final ServerPlayer serverPlayer;

	public LocalPlayer(Level level, ServerPlayer serverPlayer) {
		super(level);
		this.serverPlayer = serverPlayer;
	}

	@Override
	public void tick() {
		// Copies the server player's position and rotation every tick, where the game's
		// LocalPlayer follows input and packets.
		snapTo(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(), serverPlayer.getYRot(), serverPlayer.getXRot());
		super.tick();
	}
}
