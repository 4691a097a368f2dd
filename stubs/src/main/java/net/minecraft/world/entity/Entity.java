// Stand-in for Minecraft 26.1's Entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private boolean removed;
	public int tickCount;
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	public void tick() { tickCount++; }
	public EntityType<?> getType() { return type; }
	public UUID getUUID() { return uuid; }
	public Level level() { return level; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYRot() { return yRot; }
	public float getXRot() { return xRot; }
	public boolean isRemoved() { return removed; }
	public double getY(double scale) { return y + type.height * scale; }
	public double getEyeY() { return y + type.eyeHeight; }
	public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }

	/** yRot 0 looks toward +Z, 90 toward -X; xRot 90 straight down. */
	public Vec3 getViewVector(float partialTick) {
		// Uses the current rotation and ignores partialTick, where the real entity interpolates
		// from the last tick's rotation.
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

	public double distanceToSqr(Entity other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public void snapTo(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	/**
	 * Ignores the vector, so entities never gain velocity; real entities store it and move by it.
	 */
	public void setDeltaMovement(Vec3 deltaMovement) {}
	public void discard() { removed = true; }
	public boolean isAlive() { return !removed; }
	public DamageSource.Sources damageSources() { return new DamageSource.Sources(); }

	public boolean hurt(DamageSource source, float amount) {
		return level instanceof ServerLevel serverLevel && hurtServer(serverLevel, source, amount);
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }

	public void playSound(SoundEvent sound, float volume, float pitch) {
		if (!isSilent()) level.playLocalSound(x, y, z, sound, null, volume, pitch, false);
	}

	/**
	 * Returns true for every entity; the real Entity returns false, and LivingEntity checks alive
	 * and not spectator.
	 */
	public boolean isPushable() { return true; }
	public boolean canBeCollidedWith(Entity entity) { return false; }
	public boolean isSilent() { return false; }

	@Override
	public String toString() { return String.format("%s at %.1f %.1f %.1f", type, x, y, z); }
}
