// Stand-in for Minecraft's MobSpawnType, so the mod runs here.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, TRIGGERED }
