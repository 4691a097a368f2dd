package com.bellania.hollow.client;

import com.bellania.hollow.dread.Dread;

/**
 * Client-side mirror of the server's dread value. The server sends updates a few times a
 * second; this class eases the rendered value toward the target so VFX don't "wobble"
 * when packets arrive, and exposes a single 0..1 "intensity" for the HUD and ambience.
 */
public final class ClientDread {
    private ClientDread() {}

    private static float target;
    private static float smoothed;
    private static boolean watcherNear;

    /** Called when a sync packet arrives. */
    public static void accept(float dread, boolean hunted) {
        // Only the target changes here. The value that is shown moves toward it in tick().
        target = dread;
        watcherNear = hunted;
    }

    /** Called every client tick to ease the value toward the target. */
    public static void tick() {
        // Closes 8% of the remaining gap each tick. A jump from 0 to a target of 100 shows about
        // 57 after 10 ticks.
        smoothed += (target - smoothed) * 0.08f;
    }

    /**
     * Called on disconnect so no vignette or sounds carry into the next world.
     */
    public static void reset() {
        target = 0;
        smoothed = 0;
        watcherNear = false;
    }

    public static float value() {
        return smoothed;
    }

    public static boolean watcherNear() {
        return watcherNear;
    }

    /** 0..1 intensity, zero until {@link Dread#UNSETTLED}, saturating at {@link Dread#MAX}. */
    public static float intensity() {
        if (smoothed <= Dread.UNSETTLED) return 0f;
        // For example, a smoothed value of 62.5 gives (62.5 - 25) / 75 = 0.5.
        return Math.min((smoothed - Dread.UNSETTLED) / (Dread.MAX - Dread.UNSETTLED), 1f);
    }

    public static int stage() {
        return Dread.stage(smoothed);
    }
}
