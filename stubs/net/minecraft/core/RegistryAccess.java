// Stand-in for Minecraft's RegistryAccess, so the mod runs here.
package net.minecraft.core;

public interface RegistryAccess { }
