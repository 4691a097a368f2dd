/*
 * A server-driven stalker that follows one player by UUID, stands frozen while that player looks
 * at it, and sometimes teleports closer while unseen. Once within two blocks it strikes the player
 * with effects, damage and maximum dread, then removes itself. markHunting must be called first;
 * otherwise hunted() finds no player and the first server tick removes it. Losing the target,
 * fading, running out of patience or standing in bright light also end it. Attacks on it never do
 * damage and only raise the attacker's dread.
 */
package com.bellania.hollow.entity;

import com.bellania.hollow.dread.Dread;
import com.bellania.hollow.dread.DreadTracker;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class WatcherEntity extends Monster {

    /**
     * Starts false in defineSynchedData and is rewritten on every server tick, so clients read the
     * current value through isObserved.
     */
    private static final EntityDataAccessor<Boolean> OBSERVED =
            SynchedEntityData.defineId(WatcherEntity.class, EntityDataSerializers.BOOLEAN);

    @Nullable
    private UUID huntedId;
    /**
     * Server ticks left before the hunt ends.
     */
    private int patience;
    /**
     * Ticks until the next blink: 30 after being seen, 60 to 119 after a blink.
     */
    private int stalkCooldown;
    /**
     * Ticks between path updates, set to 0 while seen so the first unseen tick repaths at once.
     */
    private int repathCooldown;
    private boolean fading;

    public WatcherEntity(EntityType<? extends WatcherEntity> type, Level level) {
        super(type, level);
        // Together with removeWhenFarAway returning false, this keeps it from despawning while the
        // player is far away.
        this.setPersistenceRequired();
        this.xpReward = 0;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Attack damage is zero because all of its harm is dealt in claim.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 60.0)
                .add(Attributes.MOVEMENT_SPEED, 0.42)
                .add(Attributes.ATTACK_DAMAGE, 0.0)
                .add(Attributes.FOLLOW_RANGE, 64.0)
                .add(Attributes.STEP_HEIGHT, 1.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(OBSERVED, false);
    }

    @Override
    protected void registerGoals() {
        // Movement is driven entirely server-side in tick().
    }

    /** Aim the stalker at a player and give it up to ninety seconds before it forgets. */
    public void markHunting(Player player) {
        this.huntedId = player.getUUID();
        // 1800 ticks is 90 seconds at 20 ticks per second; calling again switches the target and
        // restarts the count.
        this.patience = 30 * 60;
    }

    /** Whether the hunted player is currently looking at the watcher; synced to clients. */
    public boolean isObserved() {
        return entityData.get(OBSERVED);
    }

    /** The entity melts away next tick. */
    public void fade() {
        this.fading = true;
    }

    @Nullable
    private Player hunted() {
        // The lookup searches only this level, so a player who logs out or changes dimension comes
        // back as null.
        return huntedId == null ? null : level().getPlayerByUUID(huntedId);
    }

    @Override
    public void tick() {
        super.tick();
        // The client copy runs only the base tick; every decision is made on the server.
        if (level().isClientSide()) return;

        Player target = hunted();
        // Because of short-circuiting, patience only goes down on ticks when the target is present
        // and alive and the watcher is not fading; at patience 1 it drops to 0 and the watcher
        // vanishes.
        if (target == null || !target.isAlive() || fading || --patience <= 0) {
            vanish();
            return;
        }

        // Bright light drives it away.
        if (level().getMaxLocalRawBrightness(blockPosition()) >= 13) {
            vanish();
            return;
        }

        boolean seen = isBeingWatchedBy(target);
        entityData.set(OBSERVED, seen);

        getLookControl().setLookAt(target.getX(), target.getEyeY(), target.getZ());

        double distanceSq = distanceToSqr(target);

        // A squared distance of 4 means the target is closer than 2 blocks.
        if (distanceSq < 4.0) {
            claim(target);
            return;
        }

        if (seen) {
            // Freeze in plain sight. Nothing moves while you look at it.
            getNavigation().stop();
            setDeltaMovement(Vec3.ZERO);
            // Being seen holds off any blink until 30 unseen ticks have passed.
            stalkCooldown = 30;
            repathCooldown = 0;
            return;
        }

        if (--repathCooldown <= 0) {
            repathCooldown = 8;
            getNavigation().moveTo(target.getX(), target.getY(), target.getZ(), 1.0);
        }

        // While still far away, it now and then jumps itself closer out of sight.
        if (--stalkCooldown <= 0 && distanceSq > 100.0) {
            stalkCooldown = 60 + random.nextInt(60);
            blinkCloser(target);
        }
    }

    /**
     * Whether the player is looking at the watcher, checked against its eyes,
     * its middle and its feet.
     */
    private boolean isBeingWatchedBy(Player player) {
        if (player.isSpectator() || !player.isAlive()) return false;
        // Spectators and dead players never count as watching.
        return isLookingAtMe(player, 0.35, true, false, getEyeY(), getY(0.5), getY());
    }

    /** Teleport a few blocks toward the target, onto solid ground. */
    private void blinkCloser(Player target) {
        // Uses only the horizontal direction, so a height difference does not shorten the jump.
        Vec3 toward = new Vec3(target.getX() - getX(), 0, target.getZ() - getZ()).normalize();

        // Six to eleven blocks along the way, scattered a little to the sides.
        double step = 6.0 + random.nextDouble() * 5.0;
        // The scatter adds up to 2 blocks either way on each horizontal axis.
        double x = getX() + toward.x * step + (random.nextDouble() - 0.5) * 4.0;
        double z = getZ() + toward.z * step + (random.nextDouble() - 0.5) * 4.0;
        // Starts the search between 2 blocks below and 2 blocks above the target's height.
        double y = target.getY() + (random.nextInt(5) - 2);

        BlockPos landing = BlockPos.containing(x, y, z);
        BlockPos.MutableBlockPos cursor = landing.mutable();
        // Walks down until it reaches a block that blocks movement or the bottom of the world, and
        // the spot above that block becomes the landing.
        while (cursor.getY() > level().getMinY() && !level().getBlockState(cursor).blocksMotion()) {
            cursor.move(0, -1, 0);
        }

        BlockPos feet = cursor.above();
        // If its body would not fit there, the blink is skipped and the cooldown that was already
        // reset still applies.
        if (level().noCollision(getType().getSpawnAABB(feet.getX() + 0.5, feet.getY(), feet.getZ() + 0.5))) {
            snapTo(feet.getX() + 0.5, feet.getY(), feet.getZ() + 0.5, getYRot(), getXRot());
        }
    }

    private void claim(Player target) {
        if (level() instanceof ServerLevel sl) {
            sl.playSound(null, target.blockPosition(), SoundEvents.ENDERMAN_SCREAM, SoundSource.HOSTILE, 1.2f, 0.35f);
            sl.playSound(null, target.blockPosition(), SoundEvents.SCULK_SHRIEKER_SHRIEK, SoundSource.HOSTILE, 1.0f, 0.7f);
        }
        // Durations are in ticks: 140 for blindness, 300 for darkness and 400 for weakness, with
        // amplifier 1 meaning weakness level II.
        target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 7 * 20, 0));
        target.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 15 * 20, 0));
        target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 20 * 20, 1));
        target.hurt(damageSources().magic(), 6.0f);

        DreadTracker.set(target, Dread.MAX);
        DreadTracker.releaseHunter(target);

        vanish();
    }

    private void vanish() {
        if (level() instanceof ServerLevel sl) {
            sl.playSound(null, blockPosition(), SoundEvents.SOUL_ESCAPE.value(), SoundSource.HOSTILE, 0.6f, 0.5f);
        }
        discard();
    }

    // It cannot be hurt; striking it only adds to the attacker's dread.
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Only attacks caused by a player raise dread, by 4 per hit; returning false means no
        // damage is taken.
        if (source.getEntity() instanceof Player p) {
            DreadTracker.add(p, 4f);
            level.playSound(null, blockPosition(), SoundEvents.ENDERMAN_STARE, SoundSource.HOSTILE, 0.9f, 0.4f);
        }
        return false;
    }

    @Override public boolean isPushable() { return false; }
    @Override protected void doPush(Entity entity) {}
    @Override public boolean canBeCollidedWith(@Nullable Entity entity) { return false; }
    @Override public boolean removeWhenFarAway(double distance) { return false; }
    @Override public boolean isSilent() { return true; }

    // A presence does not speak.
    @Nullable @Override protected SoundEvent getAmbientSound() { return null; }
    @Nullable @Override protected SoundEvent getHurtSound(DamageSource source) { return null; }
    @Nullable @Override protected SoundEvent getDeathSound() { return null; }
    @Override protected boolean shouldDropLoot(ServerLevel level) { return false; }
    /**
     * Reports the hunted player as its target instead of a stored target field.
     */
    @Nullable @Override public LivingEntity getTarget() { return hunted(); }
}
