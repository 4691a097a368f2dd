// Stand-in for Fabric API's CreativeModeTabEvents.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.item.*;

public final class CreativeModeTabEvents {
	private static final Map<CreativeModeTabs.Tab, Event<ModifyOutput>> EVENTS = new HashMap<>();

	public static Event<ModifyOutput> modifyOutputEvent(CreativeModeTabs.Tab tab) {
		return EVENTS.computeIfAbsent(tab, t -> new Event<>());
	}

	public interface ModifyOutput {
		void modifyOutput(Output output);
	}

	public record Output(List<Item> items) {
		public void insertAfter(Item existing, Item item) { items.add(items.indexOf(existing) + 1, item); }
	}
}
