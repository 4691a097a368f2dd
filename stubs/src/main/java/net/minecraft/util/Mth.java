// Stand-in for Minecraft 26.1's Mth.
package net.minecraft.util;

public final class Mth {
	public static float sin(float radians) { return (float) Math.sin(radians); }
	public static int clamp(int value, int min, int max) { return Math.max(min, Math.min(value, max)); }
}
