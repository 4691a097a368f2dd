// Stand-in for Minecraft 26.1's HumanoidModel.
package net.minecraft.client.model;

import java.util.*;

import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.state.*;

public class HumanoidModel<S extends HumanoidRenderState> {
	public final LayerDefinition root;

	/**
	 * Wraps the layer definition itself; the game's constructor takes a baked ModelPart.
	 */
	public HumanoidModel(LayerDefinition root) { this.root = root; }

	public static LayerDefinition.Mesh createMesh(CubeDeformation deformation, float yOffset) {
		return new LayerDefinition.Mesh(List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"), deformation, yOffset);
	}
}
