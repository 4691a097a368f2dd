/*
 * Checks that loading the mod logs its greeting, registers the Watcher and both items under the
 * mod's ids with stack sizes 8 and 1, places each item in its creative tab right after a vanilla
 * neighbour, and gives a fresh Watcher 60 health.
 */
package com.bellania.hollow;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.bellania.hollow.entity.HollowEntities;
import com.bellania.hollow.item.HollowItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class HollowTest {
	@Test
	void theLoaderStartsTheModWithItsWatcherItemsAndTabs() {
		// The first call into Game initializes it, and its static block runs the loader with
		// stderr captured into Game.LOG, so the greeting can be checked only after this line.
		var player = Game.world(0, false);
		assertTrue(Game.LOG.contains("[Hollow] The dark is paying attention."), Game.LOG);
		assertSame(HollowEntities.WATCHER, BuiltInRegistries.ENTITY_TYPE.getValue(Hollow.id("watcher")));
		assertSame(HollowItems.BITTERROOT, BuiltInRegistries.ITEM.getValue(Hollow.id("bitterroot")));
		assertSame(HollowItems.VIGIL_CANDLE, BuiltInRegistries.ITEM.getValue(Hollow.id("vigil_candle")));
		assertEquals(8, HollowItems.BITTERROOT.getDefaultMaxStackSize());
		assertEquals(1, HollowItems.VIGIL_CANDLE.getDefaultMaxStackSize());
		List<Item> food = CreativeModeTabs.FOOD_AND_DRINKS.display(), tools = CreativeModeTabs.TOOLS_AND_UTILITIES.display();
		// indexOf gives -1 for a missing item, so each check wants the mod item at exactly one
		// past its neighbour: after the Golden Apple in food, after the Torch in tools.
		assertEquals(food.indexOf(Items.GOLDEN_APPLE) + 1, food.indexOf(HollowItems.BITTERROOT));
		assertEquals(tools.indexOf(Items.TORCH) + 1, tools.indexOf(HollowItems.VIGIL_CANDLE));
		assertEquals(60f, HollowEntities.WATCHER.create(player.level(), EntitySpawnReason.EVENT).getHealth());
	}
}
