// Stand-in for Minecraft's FluidState, so the mod runs here.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;
import net.minecraftforge.fluids.*;

public record FluidState(Fluid fluid, boolean m_76170_) {
	public boolean m_76178_() { return fluid == Fluids.EMPTY; }
	public boolean m_192917_(Fluid other) { return fluid == other; }
	public boolean m_205070_(TagKey<Fluid> tag) { return fluid.is(tag); }
	public FluidType getFluidType() { return fluid.getFluidType(); }
}
