// Stand-in for Minecraft's WorldBorder, so the mod runs here.
package net.minecraft.world.level.border;

import net.minecraft.core.*;

public class WorldBorder {
	private static final int SIZE = 29_999_984;
	public boolean m_61937_(BlockPos pos) { return Math.abs(pos.m_123341_()) < SIZE && Math.abs(pos.m_123343_()) < SIZE; }
}
