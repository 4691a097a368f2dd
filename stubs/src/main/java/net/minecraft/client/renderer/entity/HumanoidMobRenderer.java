// Stand-in for Minecraft 26.1's HumanoidMobRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.monster.*;

public abstract class HumanoidMobRenderer<T extends Monster, S extends HumanoidRenderState, M extends HumanoidModel<S>> {
	protected final M model;

	protected HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		this.model = model;
	}

	public abstract S createRenderState();

	public abstract Identifier getTextureLocation(S state);

	public void extractRenderState(T entity, S state, float partialTick) {
		state.ageInTicks = entity.tickCount + partialTick;
		state.walkAnimationPos = entity.walkAnimationPos;
		state.walkAnimationSpeed = entity.walkAnimationSpeed;
	}

	protected int getBlockLightLevel(T entity, BlockPos pos) { return entity.level().getMaxLocalRawBrightness(pos); }

	public int getPackedLightCoords(T entity, float partialTick) {
		// Packs only block light, shifted by 4; the real renderer also packs sky light at bit 20.
		return getBlockLightLevel(entity, entity.blockPosition()) << 4;
	}
}
