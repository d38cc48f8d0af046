// Stand-in for Minecraft's DifficultyInstance, so the mod runs here.
package net.minecraft.world;

public record DifficultyInstance(float effectiveDifficulty) { }
