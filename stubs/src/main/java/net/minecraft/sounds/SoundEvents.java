// Stand-in for Minecraft 26.1's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class SoundEvents {
	public static final SoundEvent WARDEN_HEARTBEAT = of("entity.warden.heartbeat");
	public static final SoundEvent WARDEN_NEARBY_CLOSE = of("entity.warden.nearby_close");
	public static final SoundEvent SCULK_SHRIEKER_SHRIEK = of("block.sculk_shrieker.shriek");
	public static final SoundEvent ENDERMAN_SCREAM = of("entity.enderman.scream");
	public static final SoundEvent ENDERMAN_STARE = of("entity.enderman.stare");
	public static final Holder<SoundEvent> SOUL_ESCAPE = new Holder<>(of("particle.soul_escape"));
	public static final Holder<SoundEvent> AMBIENT_CAVE = new Holder<>(of("ambient.cave"));
	public static final Holder<SoundEvent> GENERIC_EAT = new Holder<>(of("entity.generic.eat"));

	/**
	 * Not registered, unlike the game's sound events.
	 */
	private static SoundEvent of(String path) { return new SoundEvent(Identifier.withDefaultNamespace(path)); }
}
