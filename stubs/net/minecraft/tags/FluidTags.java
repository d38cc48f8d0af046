// Stand-in for Minecraft's FluidTags, so the mod runs here.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;

public final class FluidTags {
	public static final TagKey<Fluid> f_13131_ = new TagKey<>(new ResourceLocation("water"));
	public static final TagKey<Fluid> f_13132_ = new TagKey<>(new ResourceLocation("lava"));
}
