// Stand-in for Minecraft's Fluids, so the mod runs here.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;
import net.minecraftforge.fluids.*;

/**
 * Only still water and lava exist here; Minecraft also defines flowing ones.
 */
public final class Fluids {
	public static final Fluid EMPTY = new Vanilla(null, 0, false);
	public static final Fluid WATER = new Vanilla(FluidTags.f_13131_, 0, true);
	public static final Fluid LAVA = new Vanilla(FluidTags.f_13132_, 15, true);

	private static final class Vanilla extends Fluid {
		private final TagKey<Fluid> tag;
		private final FluidType type;
		private final boolean source;
		Vanilla(TagKey<Fluid> tag, int light, boolean source) {
			this.tag = tag; this.source = source;
			type = new FluidType(FluidType.Properties.create().lightLevel(light));
		}
		@Override public FluidType getFluidType() { return type; }
		@Override public boolean isSource() { return source; }
		@Override public boolean is(TagKey<Fluid> other) { return other.equals(tag); }
	}
}
