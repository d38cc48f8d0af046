// Stand-in for Minecraft's TagKey, so the mod runs here.
package net.minecraft.tags;

import net.minecraft.resources.*;

public record TagKey<T>(ResourceLocation location) { }
