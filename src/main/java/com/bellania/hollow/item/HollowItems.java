/*
 * Creates and registers two items when the class loads, each through a helper that makes an
 * id-bearing Properties before building the item. register() then adds them to two creative tabs.
 */
package com.bellania.hollow.item;

import com.bellania.hollow.Hollow;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class HollowItems {
    private HollowItems() {}

    /**
     * Bitterroot stacks to 8, while the vigil candle is a plain Item that stacks to 1.
     */
    public static final Item BITTERROOT = register("bitterroot",
            properties -> new BitterrootItem(properties.stacksTo(8)));

    public static final Item VIGIL_CANDLE = register("vigil_candle",
            properties -> new Item(properties.stacksTo(1)));

    private static Item register(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Hollow.id(name));
        // The key is set on the properties before the factory runs because the item constructor
        // reads its id from them.
        Item item = factory.apply(new Item.Properties().setId(key));
        return Registry.register(BuiltInRegistries.ITEM, key, item);
    }

    public static void register() {
        // These listeners place bitterroot after the golden apple in the food tab and the candle
        // after the torch in the tools tab.
        var foods = CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS);
        foods.register(output -> output.insertAfter(Items.GOLDEN_APPLE, BITTERROOT));

        var utility = CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES);
        utility.register(output -> output.insertAfter(Items.TORCH, VIGIL_CANDLE));
    }
}
