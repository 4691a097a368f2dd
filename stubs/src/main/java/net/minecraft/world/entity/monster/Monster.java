// Stand-in for Minecraft 26.1's Monster, Mob folded in: look control, straight-line navigation.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class Monster extends LivingEntity {
	protected int xpReward = 5;
	private boolean persistenceRequired;
	public float walkAnimationPos, walkAnimationSpeed;
	private final LookControl lookControl = new LookControl();
	private final PathNavigation navigation = new PathNavigation();

	protected Monster(EntityType<? extends Monster> type, Level level) {
		super(type, level);
		registerGoals();
	}

	public static AttributeSupplier.Builder createMonsterAttributes() {
		return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20.0).add(Attributes.MOVEMENT_SPEED, 0.25);
	}

	protected void registerGoals() {}
	public void setPersistenceRequired() { persistenceRequired = true; }
	public LookControl getLookControl() { return lookControl; }
	public PathNavigation getNavigation() { return navigation; }
	public boolean removeWhenFarAway(double distance) { return !persistenceRequired; }
	/**
	 * Always null here; real mobs return their set target.
	 */
	public LivingEntity getTarget() { return null; }
	protected SoundEvent getAmbientSound() { return null; }

	@Override
	public void tick() {
		super.tick();
		navigation.step();
	}

	public class LookControl {
		public void setLookAt(double x, double y, double z) {
			double dx = x - getX(), dy = y - getEyeY(), dz = z - getZ();
			float yRot = (float) Math.toDegrees(Math.atan2(-dx, dz));
			float xRot = (float) Math.toDegrees(-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
			// Sets the rotation at once; the real look control turns a limited amount per tick.
			snapTo(getX(), getY(), getZ(), yRot, xRot);
		}
	}

	public class PathNavigation {
		private double targetX, targetZ, speed;
		private boolean moving;

		public void moveTo(double x, double y, double z, double speed) {
			this.targetX = x;
			this.targetZ = z;
			this.speed = speed;
			this.moving = true;
		}

		public void stop() { moving = false; }

		private void step() {
			walkAnimationSpeed = 0;
			if (!moving) return;
			double dx = targetX - getX(), dz = targetZ - getZ(), distance = Math.sqrt(dx * dx + dz * dz);
			double step = Math.min(distance, speed * getAttributeValue(Attributes.MOVEMENT_SPEED));
			if (distance > 0) {
				// Moves in a straight line and snaps y to the floor; real navigation follows a
				// computed path.
				snapTo(getX() + dx / distance * step, level().floorY, getZ() + dz / distance * step, getYRot(), getXRot());
			}
			walkAnimationSpeed = (float) step;
			walkAnimationPos += (float) step;
			moving = step < distance;
		}
	}
}
