// Stand-in for Minecraft 26.1's EntityDataAccessor.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id) {}
