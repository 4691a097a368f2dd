// Stand-in for Minecraft 26.1's GuiGraphicsExtractor.
package net.minecraft.client.gui;

import java.awt.image.*;
import java.util.*;

public class GuiGraphicsExtractor {
	private final int width, height;
	private final int[] pixels;

	public GuiGraphicsExtractor(int width, int height) {
		this.width = width;
		this.height = height;
		this.pixels = new int[width * height];
		// Starts grey; in Minecraft the HUD draws over the rendered world.
		Arrays.fill(pixels, 0xFF808080);
	}

	public int guiWidth() { return width; }
	public int guiHeight() { return height; }
	public int getPixel(int x, int y) { return pixels[y * width + x]; }

	public void fill(int x1, int y1, int x2, int y2, int argb) {
		float alpha = (argb >>> 24) / 255F;
		for (int y = Math.max(0, y1); y < Math.min(height, y2); y++) {
			for (int x = Math.max(0, x1); x < Math.min(width, x2); x++) {
				int under = pixels[y * width + x], blended = 0xFF000000;
				for (int shift = 0; shift < 24; shift += 8) {
					blended |= Math.round((argb >> shift & 0xFF) * alpha + (under >> shift & 0xFF) * (1 - alpha)) << shift;
				}
				pixels[y * width + x] = blended;
			}
		}
	}

	public BufferedImage toImage() {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		image.setRGB(0, 0, width, height, pixels, 0, width);
		return image;
	}
}
