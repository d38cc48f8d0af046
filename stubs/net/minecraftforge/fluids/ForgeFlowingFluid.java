// Stand-in for Forge's ForgeFlowingFluid, so the mod runs here.
package net.minecraftforge.fluids;

import java.util.function.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public abstract class ForgeFlowingFluid extends Fluid {
	private final Properties properties;
	protected ForgeFlowingFluid(Properties properties) { this.properties = properties; }
	@Override public FluidType getFluidType() { return properties.type.get(); }
	@Override public Item getBucket() { return properties.bucket.get(); }

	public static class Source extends ForgeFlowingFluid {
		public Source(Properties properties) { super(properties); }
	}
	public static class Flowing extends ForgeFlowingFluid {
		public Flowing(Properties properties) { super(properties); }
		@Override public boolean isSource() { return false; }
	}
	public static class Properties {
		private final Supplier<? extends FluidType> type;
		/**
		 * Without a bucket, getBucket gives null here, where Forge gives air.
		 */
		private Supplier<? extends Item> bucket = () -> null;
		/**
		 * The still and flowing suppliers are ignored here; Forge keeps them for the fluid's
		 * source and flowing forms.
		 */
		public Properties(Supplier<? extends FluidType> type, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) { this.type = type; }
		public Properties bucket(Supplier<? extends Item> bucket) { this.bucket = bucket; return this; }
		/** The block and flow settings below serve fluid flow, which the stand-in lacks. */
		public Properties block(Supplier<? extends LiquidBlock> block) { return this; }
		public Properties tickRate(int rate) { return this; }
		public Properties slopeFindDistance(int distance) { return this; }
		public Properties levelDecreasePerBlock(int decrease) { return this; }
	}
}
