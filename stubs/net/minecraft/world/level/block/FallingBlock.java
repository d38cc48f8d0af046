// Stand-in for Minecraft's FallingBlock, so the mod runs here: two ticks after it is placed, it drops onto what is below.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class FallingBlock extends Block {
	public FallingBlock(Properties properties) { super(properties); }
	@Override public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState old, boolean moving) { level.m_186460_(pos, this, 2); }
	@Override public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Moves the block at once and through air only, while Minecraft spawns a falling entity.
		BlockPos to = pos;
		while (to.m_123342_() > level.m_141937_() && level.m_46859_(to.below())) to = to.below();
		if (to.equals(pos)) return;
		level.m_7471_(pos, false);
		level.m_46597_(to, state);
	}
}
