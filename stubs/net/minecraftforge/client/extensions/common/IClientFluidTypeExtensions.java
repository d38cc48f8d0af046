// Stand-in for Forge's IClientFluidTypeExtensions, so the mod runs here.
package net.minecraftforge.client.extensions.common;

import net.minecraft.resources.*;

public interface IClientFluidTypeExtensions {
	ResourceLocation getStillTexture();
	ResourceLocation getFlowingTexture();
}
