// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.*;

import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public final class ServerPlayNetworking {
	/**
	 * Delivers synchronously in-process, not over Fabric's connection, and drops the payload
	 * unless the client player matches.
	 */
	public static void send(ServerPlayer player, CustomPacketPayload payload) {
		StreamCodec<FriendlyByteBuf, CustomPacketPayload> codec = PayloadTypeRegistry.clientboundPlay().codec(payload.type());
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		codec.encode(buf, payload);
		CustomPacketPayload received = codec.decode(buf);
		Minecraft client = Minecraft.getInstance();
		if (client.player != null && client.player.serverPlayer == player) ClientPlayNetworking.receive(client, received);
	}
}
