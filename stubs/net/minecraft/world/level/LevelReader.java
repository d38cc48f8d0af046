// Stand-in for Minecraft's LevelReader, so the mod runs here.
package net.minecraft.world.level;

public interface LevelReader { }
