// Stand-in for Minecraft's Fluid, so the mod runs here.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraftforge.fluids.*;

public abstract class Fluid {
	public abstract FluidType getFluidType();
	/**
	 * Null here; Minecraft's fluids give their bucket item.
	 */
	public Item getBucket() { return null; }
	public boolean isSource() { return true; }
	public boolean is(TagKey<Fluid> tag) { return false; }
	public FluidState defaultFluidState() { return new FluidState(this, isSource()); }
}
