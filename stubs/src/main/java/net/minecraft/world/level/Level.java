// Stand-in for Minecraft 26.1's Level: flat, solid below floorY, one light; keeps entities and sounds.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class Level {
	private final boolean clientSide;
	public int floorY;
	public int light;
	public boolean sky;
	public final List<Entity> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	private final RandomSource random = RandomSource.create();

	public record BlockState(boolean blocksMotion) {}

	public record Sound(SoundEvent event, double x, double y, double z) {
		@Override
		public String toString() { return event.location().path(); }
	}

	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	/**
	 * Fixed here; real levels take it from their dimension type.
	 */
	public int getMinY() { return -64; }
	public RandomSource getRandom() { return random; }
	/**
	 * Same light at every position, unlike the real per-position light.
	 */
	public int getMaxLocalRawBrightness(BlockPos pos) { return light; }
	public boolean canSeeSky(BlockPos pos) { return sky; }
	public BlockState getBlockState(BlockPos pos) { return new BlockState(pos.getY() < floorY); }
	public boolean noCollision(AABB box) { return box.minY() >= floorY; }

	public List<Player> players() {
		return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}

	public Entity getEntity(UUID id) {
		return entities.stream().filter(entity -> entity.getUUID().equals(id)).findFirst().orElse(null);
	}

	public Player getPlayerByUUID(UUID id) { return getEntity(id) instanceof Player player ? player : null; }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

	public void tick() {
		for (Entity entity : List.copyOf(entities)) {
			if (!entity.isRemoved()) entity.tick();
		}
		entities.removeIf(Entity::isRemoved);
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playLocalSound(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch, false);
	}

	public void playLocalSound(Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playLocalSound(entity.getX(), entity.getY(), entity.getZ(), sound, source, volume, pitch, false);
	}

	/**
	 * Only records the event and position; volume, pitch, source and delay are dropped, and
	 * nothing plays.
	 */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
		sounds.add(new Sound(sound, x, y, z));
	}
}
