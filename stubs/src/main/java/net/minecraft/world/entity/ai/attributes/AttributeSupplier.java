// Stand-in for Minecraft 26.1's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class AttributeSupplier {
	public static class Builder {
		public final Map<Holder<Identifier>, Double> values = new HashMap<>();

		public Builder add(Holder<Identifier> attribute, double value) {
			values.put(attribute, value);
			return this;
		}
	}
}
