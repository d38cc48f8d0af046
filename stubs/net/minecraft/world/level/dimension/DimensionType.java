// Stand-in for Minecraft's DimensionType, so the mod runs here.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean f_63857_) { }
