// Stand-in for Minecraft 26.1's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

/**
 * Unlike the game, never frozen: late registration succeeds.
 */
public class Registry<T> {
	private final Map<Identifier, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		if (registry.entries.putIfAbsent(key.location(), value) != null) {
			throw new IllegalStateException("Already registered: " + key.location());
		}
		return value;
	}

	public T getValue(Identifier id) { return entries.get(id); }
}
