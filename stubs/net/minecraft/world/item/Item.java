// Stand-in for Minecraft's Item (with Forge's additions), so the mod runs here.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final int maxStackSize;

	public Item(Properties properties) { maxStackSize = properties.maxStackSize; }
	@Override public Item asItem() { return this; }
	public final int m_41459_() { return maxStackSize; }
	public int getMaxStackSize(ItemStack stack) { return m_41459_(); }
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}
	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
	public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) { }
	/** Walks the look 5 blocks to the first block, or fluid (sources only unless ANY) when asked. */
	protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
		double pitch = Math.toRadians(player.m_146909_()), yaw = Math.toRadians(player.m_146908_());
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		// Samples every 0.05 blocks instead of an exact trace, so a ray grazing a corner can miss.
		for (double t = 0; t <= 5; t += 0.05) {
			BlockPos pos = BlockPos.containing(player.m_20185_() + dx * t, player.m_20186_() + 1.62 + dy * t, player.m_20189_() + dz * t);
			BlockState state = level.m_8055_(pos);
			boolean fluidHit = fluid == ClipContext.Fluid.ANY ? !state.m_60819_().m_76178_() : fluid != ClipContext.Fluid.NONE && state.m_60819_().m_76170_();
			// The face given is the one turned back along the look, not the face crossed, which
			// Minecraft gives.
			if (fluidHit || !state.m_60795_() && state.m_60819_().m_76178_())
				return new BlockHitResult(pos, Direction.nearest(-dx, -dy, -dz), true);
		}
		return new BlockHitResult(null, null, false);
	}

	public static class Properties {
		int maxStackSize = 64;
		public Properties m_41487_(int size) { maxStackSize = size; return this; }
		/** What crafting leaves behind; the stand-in does no crafting. */
		public Properties m_41495_(Item item) { return this; }
	}
}
