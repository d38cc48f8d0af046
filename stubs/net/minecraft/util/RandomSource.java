// Stand-in for Minecraft's RandomSource, so the mod runs here.
package net.minecraft.util;

import java.util.*;

public class RandomSource {
	private final Random random;
	public RandomSource(long seed) { random = new Random(seed); }
	public void setSeed(long seed) { random.setSeed(seed); }
	public double m_188500_() { return random.nextDouble(); }
	public float m_188501_() { return random.nextFloat(); }
	public int m_188503_(int bound) { return random.nextInt(bound); }
}
