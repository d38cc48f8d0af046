// Stand-in for Minecraft's BlockState, so the mod runs here.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class BlockState {
	private final Block block;
	private final Map<DirectionProperty, Direction> values;
	public BlockState(Block block, Map<DirectionProperty, Direction> values) { this.block = block; this.values = values; }
	public Block m_60734_() { return block; }
	public boolean m_60713_(Block other) { return block == other; }
	public boolean m_60795_() { return block == Blocks.f_50016_; }
	public FluidState m_60819_() { return block.fluidState(); }
	public boolean isFlammable(LevelReader level, BlockPos pos, Direction face) { return block.isFlammable(this, level, pos, face); }
	/**
	 * A property the state lacks gives null here, unlike Minecraft, which throws.
	 */
	public Direction m_61143_(DirectionProperty property) { return values.get(property); }
	public BlockState setValue(DirectionProperty property, Direction value) {
		Map<DirectionProperty, Direction> copy = new HashMap<>(values);
		copy.put(property, value);
		return new BlockState(block, copy);
	}
}
