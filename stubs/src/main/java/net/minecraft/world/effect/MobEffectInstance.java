// Stand-in for Minecraft 26.1's MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class MobEffectInstance {
	private final Holder<Identifier> effect;
	private int duration;
	private final int amplifier;

	public MobEffectInstance(Holder<Identifier> effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Holder<Identifier> getEffect() { return effect; }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }
	/**
	 * Only decrements the duration, unlike the real tick, which also applies the effect.
	 */
	public boolean tick() { return --duration > 0; }

	@Override
	public String toString() { return effect.value().path() + " " + (amplifier + 1) + " (" + duration + " ticks)"; }
}
