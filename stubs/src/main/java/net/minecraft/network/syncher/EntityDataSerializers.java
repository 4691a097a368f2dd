// Stand-in for Minecraft 26.1's EntityDataSerializers.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
	public static final Serializer<Boolean> BOOLEAN = new Serializer<>(Boolean.class);

	public record Serializer<T>(Class<T> type) {}
}
