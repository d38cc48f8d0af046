// Stand-in for Minecraft's BucketPickup, so the mod runs here.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public interface BucketPickup {
	ItemStack m_142598_(Level level, BlockPos pos, BlockState state);
}
