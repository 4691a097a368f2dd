// Stand-in for Minecraft 26.1's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class MobEffects {
	public static final Holder<Identifier> BLINDNESS = of("blindness");
	public static final Holder<Identifier> DARKNESS = of("darkness");
	public static final Holder<Identifier> WEAKNESS = of("weakness");
	public static final Holder<Identifier> NAUSEA = of("nausea");
	public static final Holder<Identifier> SLOWNESS = of("slowness");

	/**
	 * Holds a bare identifier, not a registered effect.
	 */
	private static Holder<Identifier> of(String path) { return new Holder<>(Identifier.withDefaultNamespace(path)); }
}
