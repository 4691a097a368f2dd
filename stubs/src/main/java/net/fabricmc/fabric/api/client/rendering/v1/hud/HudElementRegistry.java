// Stand-in for Fabric API's HudElementRegistry.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.resources.*;

public final class HudElementRegistry {
	public static final Map<Identifier, HudElement> ELEMENTS = new LinkedHashMap<>();

	public static void addLast(Identifier id, HudElement element) { ELEMENTS.put(id, element); }

	public interface HudElement {
		/**
		 * Fabric hands render a DeltaTracker rather than a float partial tick.
		 */
		void render(GuiGraphicsExtractor gfx, float partialTick);
	}
}
