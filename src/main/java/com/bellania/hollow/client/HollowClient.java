/*
 * Sets up the client side of the dread system. It registers the watcher's humanoid model layer and
 * its renderer, and feeds server sync packets into ClientDread. The receiver hands each packet to
 * the client thread with execute, so ClientDread's static fields are only written there, the same
 * thread that ticks ambience and draws the HUD. ClientDread is reset on disconnect, ambience is
 * ticked at the end of each client tick, and the vignette is drawn as a HUD element.
 */
package com.bellania.hollow.client;

import com.bellania.hollow.Hollow;
import com.bellania.hollow.client.hud.DreadHud;
import com.bellania.hollow.client.render.WatcherRenderer;
import com.bellania.hollow.entity.HollowEntities;
import com.bellania.hollow.net.DreadSyncPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class HollowClient implements ClientModInitializer {
    /** Layer location for the watcher. */
    public static final ModelLayerLocation WATCHER_LAYER = new ModelLayerLocation(
            Hollow.id("watcher"), "main");

    @Override
    public void onInitializeClient() {
        // Standard humanoid mesh.
        ModelLayerRegistry.registerModelLayer(WATCHER_LAYER,
                () -> LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0f), 64, 64));

        // WatcherRenderer's constructor bakes WATCHER_LAYER, so it relies on the layer definition
        // registered just above.
        EntityRendererRegistry.register(HollowEntities.WATCHER, WatcherRenderer::new);

        // Keep the client's dread mirror in sync with the server.
        ClientPlayNetworking.registerGlobalReceiver(DreadSyncPayload.TYPE,
                (payload, context) -> context.client().execute(
                        () -> ClientDread.accept(payload.dread(), payload.watcherNear())));

        // Resetting target and smoothed together means the next world starts at zero instead of
        // easing down from the old session's value.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> ClientDread.reset());

        // Ambient layer + HUD overlay.
        ClientTickEvents.END_CLIENT_TICK.register(AmbientDread::tick);
        // Added last, so the vignette is drawn over earlier HUD elements; the frame delta is not
        // used because the HUD reads the already-eased ClientDread value.
        HudElementRegistry.addLast(Hollow.id("dread_vignette"),
                (gfx, delta) -> DreadHud.render(gfx));
    }
}
