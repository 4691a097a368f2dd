// Stand-in for Fabric API's ClientPlayConnectionEvents.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;

public final class ClientPlayConnectionEvents {
	public static final Event<Disconnect> DISCONNECT = new Event<>();

	public interface Disconnect {
		/**
		 * Fabric passes the ClientPacketListener here; this stub passes the LocalPlayer.
		 */
		void onPlayDisconnect(LocalPlayer handler, Minecraft client);
	}
}
