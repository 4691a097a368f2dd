// Stand-in for Minecraft 26.1's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = Builder.<Player>of(null, MobCategory.MISC).sized(0.6F, 1.8F).eyeHeight(1.62F)
			.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace("player")));

	private EntityFactory<T> factory;
	float width, height, eyeHeight;
	private ResourceKey<EntityType<?>> key;

	public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }

	public AABB getSpawnAABB(double x, double y, double z) {
		return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	@Override
	public String toString() { return key.location().toString(); }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityType<T> type = new EntityType<>();

		/**
		 * The category is dropped; real types keep it.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			Builder<T> builder = new Builder<>();
			builder.type.factory = factory;
			return builder;
		}

		public Builder<T> sized(float width, float height) {
			type.width = width;
			type.height = height;
			return this;
		}

		public Builder<T> eyeHeight(float eyeHeight) {
			type.eyeHeight = eyeHeight;
			return this;
		}

		/**
		 * These four record nothing, so tracking range, summonability, loot table and fire
		 * immunity never reach the type.
		 */
		public Builder<T> clientTrackingRange(int chunks) { return this; }
		public Builder<T> noSummon() { return this; }
		public Builder<T> noLootTable() { return this; }
		public Builder<T> fireImmune() { return this; }

		public EntityType<T> build(ResourceKey<EntityType<?>> key) {
			type.key = key;
			return type;
		}
	}
}
