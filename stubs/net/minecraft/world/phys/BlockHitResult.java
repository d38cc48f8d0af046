// Stand-in for Minecraft's BlockHitResult, so the mod runs here.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
	private final BlockPos pos;
	private final Direction direction;
	private final boolean hit;
	public BlockHitResult(BlockPos pos, Direction direction, boolean hit) { this.pos = pos; this.direction = direction; this.hit = hit; }
	@Override public Type m_6662_() { return hit ? Type.BLOCK : Type.MISS; }
	public BlockPos m_82425_() { return pos; }
	public Direction m_82434_() { return direction; }
}
