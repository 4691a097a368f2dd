package com.bellania.hollow.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

/**
 * Client-side ambience: a slow heartbeat that worsens with dread, plus the occasional
 * eerie whisper. Purely local sounds, so it costs the server nothing.
 */
public final class AmbientDread {
    private AmbientDread() {}

    private static final RandomSource RANDOM = RandomSource.create();
    private static int heartbeatTimer;
    private static int whisperTimer;

    /** Called once per client tick from the client initializer. */
    public static void tick(Minecraft client) {
        LocalPlayer player = client.player;
        // While paused, neither the timers nor the client-side easing advance.
        if (player == null || client.level == null || client.isPaused()) return;

        ClientDread.tick();
        int stage = ClientDread.stage();
        // The heartbeat timer is reset so the first beat plays right after stage 2 is reached. The
        // whisper timer also stops counting below stage 2, because of this early return.
        if (stage < 2) {
            heartbeatTimer = 0;
            return;
        }
        float intensity = ClientDread.intensity();

        // Heartbeat — interval shrinks as intensity rises, from ~28 ticks down to ~11.
        if (--heartbeatTimer <= 0) {
            // Intensity 0 gives 28 ticks and 1 gives 11. At stage 2's floor (50 dread, intensity
            // about 0.33) the beat comes every 22 ticks.
            heartbeatTimer = (int) (28 - 17 * intensity);
            // Ranges from 0.25 at zero intensity to 0.8 at full.
            float volume = 0.25f + 0.55f * intensity;
            client.level.playLocalSound(player, SoundEvents.WARDEN_HEARTBEAT, SoundSource.AMBIENT,
                    volume, 0.85f);
        }

        // Whispers — sparse, and weighted toward faint threats as dread mounts.
        if (--whisperTimer <= 0) {
            // Gaps of 120 to 479 ticks, about 6 to 24 seconds.
            whisperTimer = 120 + RANDOM.nextInt(360);
            playWhisper(client, stage, intensity);
        }
    }

    private static void playWhisper(Minecraft client, int stage, float intensity) {
        LocalPlayer player = client.player;
        if (player == null || client.level == null) return;

        // A sound placed a few blocks out, never on the player.
        double angle = RANDOM.nextDouble() * Math.PI * 2;
        // The sound lands 2 to 7 blocks out horizontally, so it is never closer than 2 blocks.
        double dist = 2 + RANDOM.nextDouble() * 5;
        double x = player.getX() + Math.cos(angle) * dist;
        double z = player.getZ() + Math.sin(angle) * dist;
        // Height runs from half a block below the feet to 1.5 above.
        double y = player.getY() + RANDOM.nextDouble() * 2 - 0.5;

        // While hunted, one whisper in three becomes the shriek. The return skips the normal
        // whisper.
        if (ClientDread.watcherNear() && RANDOM.nextInt(3) == 0) {
            // The rare "it knows you heard it" — a distant shriek.
            client.level.playLocalSound(x, y, z, SoundEvents.SCULK_SHRIEKER_SHRIEK,
                    SoundSource.AMBIENT, 0.35f, 1.6f, false);
            return;
        }

        if (stage >= 3 && RANDOM.nextBoolean()) {
            client.level.playLocalSound(x, y, z, SoundEvents.SOUL_ESCAPE.value(),
                    SoundSource.AMBIENT, 0.5f, 0.5f + RANDOM.nextFloat() * 0.3f, false);
        } else {
            client.level.playLocalSound(x, y, z, SoundEvents.AMBIENT_CAVE.value(),
                    SoundSource.AMBIENT, 0.3f + 0.4f * intensity, 0.5f + RANDOM.nextFloat() * 0.4f, false);
        }
    }
}
