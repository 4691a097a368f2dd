package com.bellania.hollow.client.render;

import com.bellania.hollow.Hollow;
import com.bellania.hollow.client.HollowClient;
import com.bellania.hollow.entity.WatcherEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;

/**
 * Renders the watcher as a standard humanoid body using
 * {@code textures/entity/watcher.png}.
 *
 * <p>While the watcher is being observed it freezes in place — see
 * {@link WatcherEntity#isObserved()}.
 */
public class WatcherRenderer extends HumanoidMobRenderer<WatcherEntity, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {

    private static final Identifier TEXTURE = Hollow.id("textures/entity/watcher.png");

    public WatcherRenderer(EntityRendererProvider.Context context) {
        // A shadow radius of 0 means the watcher casts no shadow.
        super(context, new HumanoidModel<>(context.bakeLayer(HollowClient.WATCHER_LAYER)), 0f);
    }

    @Override
    public HumanoidRenderState createRenderState() {
        // The state object is reused across frames. super.extractRenderState refills it every
        // frame, so the watcher moves again once it stops being observed.
        return new HumanoidRenderState();
    }

    @Override
    public void extractRenderState(WatcherEntity watcher, HumanoidRenderState reusedState, float partialTick) {
        // Must run before the overrides below, or super would write the walk values back.
        super.extractRenderState(watcher, reusedState, partialTick);

        // The horror beat: locomotion freezes while you're looking. Zeroing the walk
        // animation inputs holds the limbs at rest.
        if (watcher.isObserved()) {
            reusedState.walkAnimationPos = 0f;
            reusedState.walkAnimationSpeed = 0f;
            // Zeroing ageInTicks also stops the age-driven idle motion, not just the walk cycle.
            reusedState.ageInTicks = 0f;
        }
    }

    /** Ignores block light, so nearby torches never brighten it. */
    @Override
    protected int getBlockLightLevel(WatcherEntity entity, BlockPos pos) {
        // With block light fixed at 0, only sky light affects how bright it is drawn.
        return 0;
    }

    @Override
    public Identifier getTextureLocation(HumanoidRenderState reusedState) {
        return TEXTURE;
    }
}
