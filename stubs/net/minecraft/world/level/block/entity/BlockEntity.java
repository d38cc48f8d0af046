// Stand-in for Minecraft's BlockEntity, so the mod runs here.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity {
	public Level level;
	protected final BlockPos pos;
	public boolean changed;
	public BlockEntity(BlockPos pos) { this.pos = pos; }
	public BlockState m_58900_() { return level.m_8055_(pos); }
	/**
	 * Only sets the flag, while Minecraft also marks the chunk unsaved.
	 */
	public void m_6596_() { changed = true; }
}
