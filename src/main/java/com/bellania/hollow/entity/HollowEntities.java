/*
 * Registers the watcher entity type under this mod's namespace when the class is first loaded,
 * because the WATCHER field is built and registered in its static initializer. Calling register()
 * forces that initialization and then binds the watcher's default attributes through Fabric, so
 * the type exists before its attributes are attached.
 */
package com.bellania.hollow.entity;

import com.bellania.hollow.Hollow;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class HollowEntities {
    private HollowEntities() {}

    public static final ResourceKey<EntityType<?>> WATCHER_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Hollow.id("watcher"));

    /**
     * The same key is used for registration and for build, giving a body 0.6 wide and 2.9 tall
     * with eyes at 2.7, no loot table and immunity to fire.
     */
    public static final EntityType<WatcherEntity> WATCHER = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            WATCHER_KEY,
            EntityType.Builder.of(WatcherEntity::new, MobCategory.MONSTER)
                    .sized(0.6F, 2.9F)
                    .eyeHeight(2.7F)
                    .clientTrackingRange(10)
                    .noSummon()
                    .noLootTable()
                    .fireImmune()
                    .build(WATCHER_KEY)
    );

    public static void register() {
        // A living entity type needs default attributes registered before any instance of it is
        // created.
        FabricDefaultAttributeRegistry.register(WATCHER, WatcherEntity.createAttributes());
    }
}
