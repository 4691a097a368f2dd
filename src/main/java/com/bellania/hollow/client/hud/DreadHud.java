package com.bellania.hollow.client.hud;

import com.bellania.hollow.client.ClientDread;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.util.Mth;

/**
 * The core "this mod is running" effect: a stacked-band vignette that darkens the screen
 * edges, turning dark red when the Watcher is near. Drawn only once dread passes the
 * unsettled threshold, and grows smoothly with intensity.
 */
public final class DreadHud {
    private DreadHud() {}

    private static final int RINGS = 28;

    public static void render(GuiGraphicsExtractor gfx) {
        Minecraft client = Minecraft.getInstance();
        if (client.player == null) return;

        float intensity = ClientDread.intensity();
        // Skips drawing bands that would be nearly invisible.
        if (intensity <= 0.001f) return;

        int w = gfx.guiWidth();
        int h = gfx.guiHeight();

        // Breathe with the Watcher's presence — a slow pulse in strength.
        float pulse = 1f;
        if (ClientDread.watcherNear()) {
            // Uses a 40-tick (2-second) cycle, so the pulse swings between 0.78 and 1.22.
            float t = (client.player.tickCount % 40) / 40f;
            pulse = 1f + 0.22f * Mth.sin(t * (float) (Math.PI * 2));
        }

        // Eating inward: the band's reach grows with intensity.
        int maxDepth = (int) (Math.min(w, h) * 0.38f * intensity);
        if (maxDepth < 1) return;
        // At least 1 pixel. With a depth of 102 the step is 3, so the 28 rings span 84 pixels.
        int step = Math.max(1, maxDepth / RINGS);

        int maxAlpha = (int) (215 * intensity * pulse);
        // 215 * 1.22 would reach 262, which overflows the alpha byte. The clamp also keeps the
        // edge short of fully opaque.
        maxAlpha = Mth.clamp(maxAlpha, 0, 235);

        for (int i = 0; i < RINGS && i * step < maxDepth; i++) {
            int depth = i * step;
            // Alpha rises toward the edge, fading out toward the inner boundary.
            float t = 1f - (i / (float) RINGS);
            // Quadratic falloff: ring 0 gets the full maxAlpha, ring 14 a quarter of it.
            int alpha = (int) (maxAlpha * t * t);
            if (alpha <= 0) continue;

            // Alpha sits in the top byte over the RGB tint. The side strips below stop one step
            // short of the top and bottom strips, so the corners are not blended twice.
            int color = (alpha << 24) | tint();

            // Top
            gfx.fill(depth, depth, w - depth, depth + step, color);
            // Bottom
            gfx.fill(depth, h - depth - step, w - depth, h - depth, color);
            // Left
            gfx.fill(depth, depth + step, depth + step, h - depth - step, color);
            // Right
            gfx.fill(w - depth - step, depth + step, w - depth, h - depth - step, color);
        }
    }

    /**
     * Near-black blue by default; a dark red tint when the Watcher is close.
     */
    private static int tint() {
        int rCol = 0x03, gCol = 0x04, bCol = 0x0A;
        if (ClientDread.watcherNear()) {
            rCol = 0x0A;
            gCol = 0x04;
            bCol = 0x06;
        }
        return (rCol << 16) | (gCol << 8) | bCol;
    }
}
