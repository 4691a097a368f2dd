// Stand-in for Minecraft 26.1's CreativeModeTabs.
package net.minecraft.world.item;

import java.util.*;

import net.fabricmc.fabric.api.creativetab.v1.*;

public final class CreativeModeTabs {
	/**
	 * Minecraft's constants are ResourceKeys of tabs, not the tabs themselves.
	 */
	public static final Tab FOOD_AND_DRINKS = new Tab("food_and_drinks", List.of(Items.GOLDEN_APPLE, Items.BREAD));
	public static final Tab TOOLS_AND_UTILITIES = new Tab("tools_and_utilities", List.of(Items.TORCH, Items.LANTERN));

	public record Tab(String name, List<Item> vanillaItems) {
		/** The tab as the game lists it: its own items, then what each listener adds. */
		public List<Item> display() {
			CreativeModeTabEvents.Output output = new CreativeModeTabEvents.Output(new ArrayList<>(vanillaItems));
			CreativeModeTabEvents.modifyOutputEvent(this).listeners.forEach(listener -> listener.modifyOutput(output));
			return output.items();
		}
	}
}
