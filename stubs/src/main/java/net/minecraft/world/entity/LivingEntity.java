// Stand-in for Minecraft 26.1's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.fabricmc.fabric.api.object.builder.v1.entity.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
	private final Map<Holder<Identifier>, Double> attributes;
	private final Map<Holder<Identifier>, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new HashMap<>(FabricDefaultAttributeRegistry.get(type).values);
		health = (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public double getAttributeValue(Holder<Identifier> attribute) { return attributes.getOrDefault(attribute, 0.0); }
	public float getHealth() { return health; }

	@Override
	public boolean isAlive() { return super.isAlive() && health > 0; }

	public boolean addEffect(MobEffectInstance effect) {
		// Replaces any instance of the same effect outright; the real addEffect merges with the
		// existing one and can refuse.
		effects.put(effect.getEffect(), effect);
		return true;
	}

	public MobEffectInstance getEffect(Holder<Identifier> effect) { return effects.get(effect); }
	public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }

	@Override
	public void tick() {
		super.tick();
		effects.values().removeIf(effect -> !effect.tick());
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Subtracts the raw amount, floored at zero, with none of the real class's armor,
		// invulnerability time or death handling.
		health = Math.max(0, health - amount);
		return true;
	}

	/** True when the viewer's view vector points at one of the heights closer than 1 - tolerance / distance. */
	public boolean isLookingAtMe(LivingEntity viewer, double tolerance, boolean scaleByDistance, boolean visual, double... ys) {
		Vec3 view = viewer.getViewVector(1.0F);
		for (double y : ys) {
			Vec3 toMe = new Vec3(getX() - viewer.getX(), y - viewer.getEyeY(), getZ() - viewer.getZ());
			double distance = toMe.length();
			if (view.dot(toMe.normalize()) > 1.0 - tolerance / (scaleByDistance ? distance : 1.0)) return true;
		}
		return false;
	}

	protected void doPush(Entity entity) {}
	protected SoundEvent getHurtSound(DamageSource source) { return null; }
	protected SoundEvent getDeathSound() { return null; }
	protected boolean shouldDropLoot(ServerLevel level) { return true; }
}
