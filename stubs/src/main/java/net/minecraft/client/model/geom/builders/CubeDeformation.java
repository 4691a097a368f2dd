// Stand-in for Minecraft 26.1's CubeDeformation.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
	public static final CubeDeformation NONE = new CubeDeformation(0F);
}
