// Stand-in for Minecraft 26.1's HumanoidRenderState.
package net.minecraft.client.renderer.entity.state;

public class HumanoidRenderState {
	public float ageInTicks;
	public float walkAnimationPos;
	public float walkAnimationSpeed;
}
