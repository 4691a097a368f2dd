// Stand-in for Minecraft 26.1's LayerDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public record LayerDefinition(Mesh mesh, int textureWidth, int textureHeight) {
	public static LayerDefinition create(Mesh mesh, int textureWidth, int textureHeight) {
		return new LayerDefinition(mesh, textureWidth, textureHeight);
	}

	public record Mesh(List<String> parts, CubeDeformation deformation, float yOffset) {}
}
