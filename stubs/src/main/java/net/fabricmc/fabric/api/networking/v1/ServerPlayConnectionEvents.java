// Stand-in for Fabric API's ServerPlayConnectionEvents.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public final class ServerPlayConnectionEvents {
	public static final Event<Disconnect> DISCONNECT = new Event<>();

	public interface Disconnect {
		void onPlayDisconnect(ServerPlayer.Connection handler, MinecraftServer server);
	}
}
