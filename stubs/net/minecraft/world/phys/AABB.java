// Stand-in for Minecraft's AABB, so the mod runs here.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class AABB {
	private final double minX, minY, minZ, maxX, maxY, maxZ;
	public AABB(BlockPos a, BlockPos b) {
		minX = Math.min(a.m_123341_(), b.m_123341_()); maxX = Math.max(a.m_123341_(), b.m_123341_());
		minY = Math.min(a.m_123342_(), b.m_123342_()); maxY = Math.max(a.m_123342_(), b.m_123342_());
		minZ = Math.min(a.m_123343_(), b.m_123343_()); maxZ = Math.max(a.m_123343_(), b.m_123343_());
	}
	public boolean contains(double x, double y, double z) { return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ; }
}
