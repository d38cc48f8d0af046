// Stand-in for Minecraft's BlockSource, so the mod runs here.
package net.minecraft.core;

import net.minecraft.server.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public record BlockSource(ServerLevel m_7727_, BlockPos m_7961_) {
	public BlockState m_6414_() { return m_7727_.m_8055_(m_7961_); }
	@SuppressWarnings("unchecked") public <T extends BlockEntity> T m_8118_() { return (T) m_7727_.m_7702_(m_7961_); }
}
