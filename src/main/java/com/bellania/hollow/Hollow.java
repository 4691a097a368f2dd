/*
 * Sets up the mod's server-side pieces. It registers entities and items, declares the clientbound
 * dread sync payload, and connects the dread tracker to the end of every server tick and to player
 * disconnects.
 */
package com.bellania.hollow;

import com.bellania.hollow.dread.DreadTracker;
import com.bellania.hollow.entity.HollowEntities;
import com.bellania.hollow.item.HollowItems;
import com.bellania.hollow.net.DreadSyncPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Hollow implements ModInitializer {
	public static final String MOD_ID = "hollow";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		HollowEntities.register();
		HollowItems.register();

		// The payload type is registered here so the tracker's per-player sync packets have a
		// known type and codec to encode with.
		PayloadTypeRegistry.clientboundPlay().register(DreadSyncPayload.TYPE, DreadSyncPayload.CODEC);

		ServerTickEvents.END_SERVER_TICK.register(DreadTracker::onServerTick);
		// Clears the leaving player's dread value and hunter entry. A player who rejoins reads as
		// 0 dread again.
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> DreadTracker.forget(handler.getPlayer()));

		LOGGER.info("[Hollow] The dark is paying attention.");
	}

	/** Convenience for resource paths. */
	public static Identifier id(String path) {
		// For example, id("watcher") yields the identifier hollow:watcher.
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
