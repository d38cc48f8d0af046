// Stand-in for Minecraft's BlockPos, so the mod runs here.
package net.minecraft.core;

import java.util.*;

public class BlockPos {
	private final int x, y, z;
	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }
	public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public BlockPos m_7918_(int x, int y, int z) { return new BlockPos(this.x + x, this.y + y, this.z + z); }
	public BlockPos m_121945_(Direction d) { return m_7918_(d.x, d.y, d.z); }
	public BlockPos m_7494_() { return m_121945_(Direction.UP); }
	public BlockPos below() { return m_121945_(Direction.DOWN); }
	public BlockPos m_7949_() { return this; }
	/**
	 * Unlike Minecraft, which takes the per-axis min and max, this stub yields nothing when a
	 * exceeds b on any axis.
	 */
	public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
		List<BlockPos> all = new ArrayList<>();
		for (int x = a.x; x <= b.x; x++) for (int y = a.y; y <= b.y; y++) for (int z = a.z; z <= b.z; z++) all.add(new BlockPos(x, y, z));
		return all;
	}
	@Override public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
	@Override public int hashCode() { return (y + z * 31) * 31 + x; }
}
