// Stand-in for Minecraft's BlockPos, so the mod runs here.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public BlockPos m_7918_(int x, int y, int z) { return new BlockPos(m_123341_() + x, m_123342_() + y, m_123343_() + z); }
	public BlockPos m_121945_(Direction d) { return m_7918_(d.x, d.y, d.z); }
	public BlockPos m_7494_() { return m_121945_(Direction.UP); }
	public BlockPos below() { return m_121945_(Direction.DOWN); }
	public BlockPos m_7949_() { return this; }
	public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
		List<BlockPos> all = new ArrayList<>();
		for (int x = Math.min(a.m_123341_(), b.m_123341_()); x <= Math.max(a.m_123341_(), b.m_123341_()); x++)
			for (int y = Math.min(a.m_123342_(), b.m_123342_()); y <= Math.max(a.m_123342_(), b.m_123342_()); y++)
				for (int z = Math.min(a.m_123343_(), b.m_123343_()); z <= Math.max(a.m_123343_(), b.m_123343_()); z++)
					all.add(new BlockPos(x, y, z));
		return all;
	}
}
