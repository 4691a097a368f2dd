// Stand-in for Minecraft 26.1's MobCategory.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, MISC }
