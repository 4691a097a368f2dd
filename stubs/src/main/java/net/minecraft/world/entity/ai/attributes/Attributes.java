// Stand-in for Minecraft 26.1's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class Attributes {
	public static final Holder<Identifier> MAX_HEALTH = of("max_health");
	public static final Holder<Identifier> MOVEMENT_SPEED = of("movement_speed");
	public static final Holder<Identifier> ATTACK_DAMAGE = of("attack_damage");
	public static final Holder<Identifier> FOLLOW_RANGE = of("follow_range");
	public static final Holder<Identifier> STEP_HEIGHT = of("step_height");

	/**
	 * Bare identifiers, not registered attributes as in the game.
	 */
	private static Holder<Identifier> of(String path) { return new Holder<>(Identifier.withDefaultNamespace(path)); }
}
