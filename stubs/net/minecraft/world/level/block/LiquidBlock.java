// Stand-in for Minecraft's LiquidBlock, so the mod runs here: it stands only as its fluid's source.
package net.minecraft.world.level.block;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block implements BucketPickup {
	private final Supplier<? extends Fluid> fluid;
	public LiquidBlock(Supplier<? extends Fluid> fluid, Properties properties) { super(properties); this.fluid = fluid; }
	@Override public FluidState fluidState() { return new FluidState(fluid.get(), true); }
	/**
	 * Always picks up, as every liquid here is a source, while Minecraft takes only a source.
	 */
	@Override public ItemStack m_142598_(Level level, BlockPos pos, BlockState state) {
		Item bucket = fluid.get().getBucket();
		if (bucket == null) return ItemStack.f_41583_;
		level.m_46597_(pos, Blocks.f_50016_.m_49966_());
		return new ItemStack(bucket);
	}
}
