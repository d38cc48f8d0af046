// Stand-in for Minecraft's SpawnGroupData, so the mod runs here.
package net.minecraft.world.entity;

public interface SpawnGroupData { }
