// Stand-in for Minecraft's Direction, so the mod runs here.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	final int x, y, z;
	Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	/**
	 * A zero vector gives UP here but NORTH in Minecraft.
	 */
	public static Direction nearest(double x, double y, double z) {
		double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
		return ay >= ax && ay >= az ? y < 0 ? DOWN : UP : ax >= az ? x < 0 ? WEST : EAST : z < 0 ? NORTH : SOUTH;
	}
	public Direction m_122424_() { return values()[ordinal() ^ 1]; }
}
