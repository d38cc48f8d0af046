// Stand-in for Minecraft's Registry, so the mod runs here.
package net.minecraft.core;

public interface Registry<T> { }
