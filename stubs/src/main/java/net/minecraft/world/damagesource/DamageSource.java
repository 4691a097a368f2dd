// Stand-in for Minecraft 26.1's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

/**
 * String type, unlike the game's type holder.
 */
public record DamageSource(String type, Entity attacker) {
	public Entity getEntity() { return attacker; }

	public static final class Sources {
		public DamageSource magic() { return new DamageSource("magic", null); }
		public DamageSource playerAttack(Player player) { return new DamageSource("player", player); }
	}
}
