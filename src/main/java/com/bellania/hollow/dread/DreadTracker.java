/*
 * Keeps all dread state in two static maps keyed by player UUID: dread values and the UUID of the
 * watcher hunting that player. onServerTick counts ticks and, every Dread.INTERVAL ticks, runs
 * evaluate for each online player in turn. evaluate reads the old value, sums condition deltas,
 * clamps and stores the result, and plays a sound on a stage rise. It then fades or summons a
 * watcher and finally sends a sync packet. Other code can adjust dread through add and set, and
 * inspect or drop hunter entries through huntedPlayers and releaseHunter.
 */
package com.bellania.hollow.dread;

import com.bellania.hollow.entity.HollowEntities;
import com.bellania.hollow.entity.WatcherEntity;
import com.bellania.hollow.item.HollowItems;
import com.bellania.hollow.net.DreadSyncPayload;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The server-side heart of the horror loop. Every {@link Dread#INTERVAL} ticks it
 * evaluates each non-creative, non-spectator player against a set of conditions
 * (darkness, sky exposure, candle, companionship, watcher presence), adjusts their dread,
 * syncs it to the client, and may summon the watcher.
 */
public final class DreadTracker {
    private DreadTracker() {}

    /** player uuid -> dread value */
    private static final Map<UUID, Float> DREAD = new HashMap<>();
    /** player uuid -> hunting watcher uuid */
    private static final Map<UUID, UUID> HUNTERS = new HashMap<>();

    /**
     * A single shared counter, so every player is evaluated on the same tick rather than on a
     * per-player schedule.
     */
    private static int tickCounter;

    /**
     * Players with no entry read as 0, so a new or forgotten player starts calm.
     */
    public static float get(Player player) {
        return DREAD.getOrDefault(player.getUUID(), 0f);
    }

    /**
     * The sum is clamped to 0..MAX, for example 98 + 5 stores 100 and 1 - 3 stores 0.
     */
    public static void add(Player player, float amount) {
        DREAD.put(player.getUUID(), Dread.clamp(get(player) + amount));
    }

    public static void set(Player player, float value) {
        DREAD.put(player.getUUID(), Dread.clamp(value));
    }

    /**
     * Null-guarded because the disconnect hook passes whatever handler.getPlayer() returns.
     */
    public static void forget(ServerPlayer player) {
        if (player == null) return;
        DREAD.remove(player.getUUID());
        HUNTERS.remove(player.getUUID());
    }

    /** Called once per server tick from the mod initializer. */
    public static void onServerTick(MinecraftServer server) {
        tickCounter++;
        // With INTERVAL 10 the counter reaches 10 on every tenth tick and is reset to 0, giving
        // one evaluation pass every 10 ticks.
        if (tickCounter < Dread.INTERVAL) return;
        tickCounter = 0;

        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            evaluate(player);
        }
    }

    private static void evaluate(ServerPlayer player) {
        if (player.isSpectator() || player.isCreative()) {
            // Creative and spectator players are never frightened.
            set(player, 0f);
            sync(player, false);
            return;
        }

        ServerLevel level = player.level();
        BlockPos pos = player.blockPosition();
        float before = get(player);
        float delta = 0f;

        // ---- Conditions -------------------------------------------------
        int light = level.getMaxLocalRawBrightness(pos);
        // Brightness bands: 0–3 adds 1.15, 4–7 adds 0.45, 12 and above subtracts 1.6, and 8–11
        // subtracts 0.18.
        if (light <= 3) {
            delta += Dread.PITCH_DARK;
        } else if (light <= 7) {
            delta += Dread.DIM;
        } else if (light >= 12) {
            delta += Dread.LIT;
        } else {
            delta += Dread.DRIFT;
        }

        // Both conditions are needed: no sky view above Y 48 does not count as deep underground.
        boolean underground = !level.canSeeSky(pos) && pos.getY() < 48;
        if (underground) delta += Dread.DEEP_UNDERGROUND;

        if (hasCompany(player)) delta += Dread.COMPANY;
        if (holdingCandle(player)) delta += Dread.CANDLE;

        // activeHunter also removes stale hunter entries, so a dead or missing watcher stops
        // adding WATCHER_PRESENT.
        WatcherEntity watcher = activeHunter(player);
        if (watcher != null) delta += Dread.WATCHER_PRESENT;

        // Example: before 74.0, pitch dark +1.15 and underground +0.55 give 75.7. That moves the
        // stage from 2 to 3 and makes summoning possible in this same evaluation.
        float after = Dread.clamp(before + delta);
        set(player, after);

        int stageBefore = Dread.stage(before);
        int stageAfter = Dread.stage(after);
        // Only upward crossings play a sound. Falling back a stage and rising again replays it.
        if (stageAfter > stageBefore) {
            onStageRise(player, stageAfter);
        }

        // ---- Watcher --------------------------------------------------
        // Push the hunter off if the player has calmed down.
        if (watcher != null && after < Dread.WATCHER_GIVES_UP) {
            // Fading happens below 55 while summoning needs 75, so a hunt that has started
            // persists until dread drops by at least 20.
            watcher.fade();
            HUNTERS.remove(player.getUUID());
            watcher = null;
        }

        // Maybe summon if dread is high and no hunter is active.
        if (watcher == null && after >= Dread.HUNTED
                && level.getRandom().nextInt(6) == 0 /* not every eval */) {
            // This runs only on a one-in-six roll, so a player held at 75 or more waits six
            // evaluations, about 60 ticks, on average.
            trySummon(player, level);
        }

        // The flag reflects whether a hunter is still active after the give-up check; a watcher
        // summoned this pass is first reported on the next one.
        sync(player, watcher != null);
    }

    // ---------- Stage flavour ----------

    private static void onStageRise(ServerPlayer player, int stage) {
        // Stages 0 and 1 fall through to the empty default, so reaching unsettled is silent on the
        // server.
        switch (stage) {
            case 2 -> player.playSound(SoundEvents.AMBIENT_CAVE.value(), 0.6f, 0.6f);
            case 3 -> player.playSound(SoundEvents.WARDEN_NEARBY_CLOSE, 0.7f, 0.5f);
            default -> { }
        }
    }

    // ---------- Conditions helpers ----------

    private static boolean hasCompany(ServerPlayer player) {
        // Only players in the same level count, and spectators are ignored; 256 is 16 squared.
        for (Player other : player.level().players()) {
            if (other == player || other.isSpectator()) continue;
            if (other.distanceToSqr(player) < 256) return true; // within 16 blocks
        }
        return false;
    }

    private static boolean holdingCandle(ServerPlayer player) {
        return player.getMainHandItem().is(HollowItems.VIGIL_CANDLE)
                || player.getOffhandItem().is(HollowItems.VIGIL_CANDLE);
    }

    /**
     * The watcher is looked up only in the player's current level. If it is not found there, or is
     * dead, the entry is removed and null is returned.
     */
    private static WatcherEntity activeHunter(ServerPlayer player) {
        UUID id = HUNTERS.get(player.getUUID());
        if (id == null) return null;
        Entity entity = player.level().getEntity(id);
        if (entity instanceof WatcherEntity watcher && watcher.isAlive()) return watcher;
        HUNTERS.remove(player.getUUID());
        return null;
    }

    // ---------- Summoning ----------

    private static void trySummon(ServerPlayer player, ServerLevel level) {
        RandomSource random = level.getRandom();
        Vec3 eye = player.getEyePosition();

        // Up to 24 tries at random points 14–22 blocks away horizontally and within 3 blocks of
        // the player's Y.
        for (int attempt = 0; attempt < 24; attempt++) {
            double angle = random.nextDouble() * Math.PI * 2;
            double dist = 14 + random.nextDouble() * 8; // 14–22 blocks out
            double x = player.getX() + Math.cos(angle) * dist;
            double z = player.getZ() + Math.sin(angle) * dist;
            int y = player.blockPosition().getY() + random.nextInt(7) - 3;

            // If start is itself solid, footing is the block directly above it; there is no upward
            // search.
            BlockPos ground = findFooting(level, BlockPos.containing(x, y, z));
            if (ground == null) continue;
            if (level.getMaxLocalRawBrightness(ground) > 7) continue; // must be dark

            // Prefer spots out of the player's view; the last attempts accept any spot.
            Vec3 toEntity = new Vec3(ground.getX() + 0.5 - eye.x, 0, ground.getZ() + 0.5 - eye.z).normalize();
            Vec3 look = player.getViewVector(1.0f).multiply(1, 0, 1).normalize();
            // A dot product above 0.2 means the spot lies within roughly 78 degrees of the
            // horizontal look direction. Attempts 0–17 reject such spots; attempts 18–23 accept
            // them.
            if (look.dot(toEntity) > 0.2 && attempt < 18) continue;

            WatcherEntity watcher = HollowEntities.WATCHER.create(level, EntitySpawnReason.EVENT);
            // A failed create ends the whole summon rather than moving on to the next attempt.
            if (watcher == null) return;
            watcher.snapTo(ground.getX() + 0.5, ground.getY(), ground.getZ() + 0.5,
                    (float) (angle * 180 / Math.PI), 0f);
            // The hunt target is set before the entity is added to the level.
            watcher.markHunting(player);

            if (level.addFreshEntity(watcher)) {
                HUNTERS.put(player.getUUID(), watcher.getUUID());
                level.playSound(null, player.blockPosition(), SoundEvents.SOUL_ESCAPE.value(),
                        SoundSource.AMBIENT, 0.5f, 0.4f);
            }
            // Only the first accepted spot is used; if addFreshEntity fails, no entry is recorded
            // and no retry is made.
            return;
        }
    }

    /** Find a standable block near {@code start}, or null. */
    private static BlockPos findFooting(ServerLevel level, BlockPos start) {
        BlockPos.MutableBlockPos check = start.mutable();
        int min = level.getMinY();
        // Walks down from start until a block that blocks motion or the level's minimum Y.
        while (check.getY() > min && !level.getBlockState(check).blocksMotion()) {
            check.move(0, -1, 0);
        }
        // Reaching the minimum Y counts as no footing, even if that bottom block is solid.
        if (check.getY() <= min) return null;
        BlockPos feet = check.above();
        // The space above the solid block must be clear for one block wide and 2.9 blocks tall.
        return level.noCollision(new AABB(feet.getX(), feet.getY(), feet.getZ(),
                feet.getX() + 1, feet.getY() + 2.9, feet.getZ() + 1)) ? feet : null;
    }

    // ---------- Networking + bookkeeping ----------

    private static void sync(ServerPlayer player, boolean watcherNear) {
        // Sends the stored, clamped value rather than any unclamped intermediate.
        ServerPlayNetworking.send(player, new DreadSyncPayload(get(player), watcherNear));
    }

    /** Drops the hunting watcher entry for this player. */
    public static void releaseHunter(Player player) {
        // Only the map entry is removed; the watcher entity itself is not touched.
        HUNTERS.remove(player.getUUID());
    }

    public static List<UUID> huntedPlayers() {
        // Returns an immutable snapshot, so callers can iterate while HUNTERS changes.
        return List.copyOf(HUNTERS.keySet());
    }
}
