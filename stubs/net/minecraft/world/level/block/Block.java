// Stand-in for Minecraft's Block (with Forge's additions), so the mod runs here.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class Block extends BlockBehaviour implements ItemLike {
	private BlockState defaultState = new BlockState(this, Map.of());
	public Block(Properties properties) { super(properties); }
	public BlockState m_49966_() { return defaultState; }
	protected void registerDefaultState(BlockState state) { defaultState = state; }
	@Override public Item asItem() { return Item.BY_BLOCK.get(this); }
	public FluidState fluidState() { return Fluids.EMPTY.defaultFluidState(); }
	public boolean isFlammable(BlockState state, LevelReader level, BlockPos pos, Direction face) { return false; }
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return null; }
	/**
	 * Drops at the block's centre with no random offset and no drop game rule, unlike Minecraft.
	 */
	public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
		if (!level.f_46443_ && !stack.m_41619_())
			level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
	}
}
