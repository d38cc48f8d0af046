// Stand-in for Forge's ForgeFlowingFluid, so the mod runs here.
package net.minecraftforge.fluids;

import java.util.function.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public abstract class ForgeFlowingFluid extends FlowingFluid {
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
		private Supplier<? extends Item> bucket = () -> null;
		private Supplier<? extends LiquidBlock> block = () -> null;
		public int tickRate = 5, slopeFindDistance = 4, levelDecreasePerBlock = 1;
		public Properties(Supplier<? extends FluidType> type, Supplier<? extends FlowingFluid> still, Supplier<? extends FlowingFluid> flowing) { this.type = type; }
		public Properties bucket(Supplier<? extends Item> bucket) { this.bucket = bucket; return this; }
		public Properties block(Supplier<? extends LiquidBlock> block) { this.block = block; return this; }
		public Properties tickRate(int rate) { tickRate = rate; return this; }
		public Properties slopeFindDistance(int distance) { slopeFindDistance = distance; return this; }
		public Properties levelDecreasePerBlock(int decrease) { levelDecreasePerBlock = decrease; return this; }
	}
}
