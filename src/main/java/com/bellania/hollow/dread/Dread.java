package com.bellania.hollow.dread;

/** Shared constants and small helpers for the dread system (client + server). */
public final class Dread {
    private Dread() {}

    public static final float MAX = 100f;

    /** Evaluation cadence in ticks (10 ticks = half a second). */
    public static final int INTERVAL = 10;

    // Stage thresholds.
    public static final float UNSETTLED = 25f; // HUD first appears
    public static final float AFRAID = 50f;    // stronger vignette + louder ambience
    public static final float HUNTED = 75f;    // watcher may be summoned

    // Per-evaluation deltas applied by conditions.
    public static final float PITCH_DARK = 1.15f;   // pitch black
    public static final float DIM = 0.45f;          // dim
    public static final float LIT = -1.6f;          // brightly lit
    public static final float DRIFT = -0.18f;       // moderate light
    public static final float DEEP_UNDERGROUND = 0.55f;
    public static final float COMPANY = -1.1f;      // another player within range
    public static final float CANDLE = -2.4f;       // holding the vigil candle
    public static final float WATCHER_PRESENT = 1.9f;

    /** Dread must fall below this for the Watcher to give up. */
    public static final float WATCHER_GIVES_UP = 55f;

    public static int stage(float dread) {
        // Checked highest first with inclusive bounds, so exactly 50 is stage 2.
        if (dread >= HUNTED) return 3;
        if (dread >= AFRAID) return 2;
        if (dread >= UNSETTLED) return 1;
        return 0;
    }

    public static float clamp(float v) {
        // Negatives become 0 and values above MAX become MAX, e.g. 103.4 becomes 100.
        return v < 0 ? 0 : Math.min(v, MAX);
    }
}
