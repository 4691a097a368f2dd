// Stand-in for Minecraft 26.1's Vec3.
package net.minecraft.world.phys;

/**
 * Compares by identity here, while Minecraft's Vec3 compares coordinates.
 */
public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);

	public final double x, y, z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double dot(Vec3 other) { return x * other.x + y * other.y + z * other.z; }
	public Vec3 multiply(double fx, double fy, double fz) { return new Vec3(x * fx, y * fy, z * fz); }
	public double length() { return Math.sqrt(dot(this)); }

	public Vec3 normalize() {
		double length = length();
		return length < 1.0E-5 ? ZERO : new Vec3(x / length, y / length, z / length);
	}
}
