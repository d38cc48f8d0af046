// Stand-in for Minecraft's DispenserBlock, so the mod runs here.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class DispenserBlock extends Block {
	public static final DirectionProperty f_52659_ = new DirectionProperty("facing");
	private static final Map<Item, DispenseItemBehavior> BEHAVIOURS = new HashMap<>();
	private static final DispenseItemBehavior DEFAULT = new DefaultDispenseItemBehavior();

	public DispenserBlock(Properties properties) { super(properties); registerDefaultState(m_49966_().setValue(f_52659_, Direction.NORTH)); }
	public static void m_52672_(ItemLike item, DispenseItemBehavior behaviour) { BEHAVIOURS.put(item.asItem(), behaviour); }
	public DispenseItemBehavior m_7216_(ItemStack stack) { return BEHAVIOURS.getOrDefault(stack.m_41720_(), DEFAULT); }
	@Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new DispenserBlockEntity(pos); }
	/** A redstone pulse: dispenses from the first filled slot and puts back what the behaviour returns. */
	public static void dispenseFrom(ServerLevel level, BlockPos pos) {
		DispenserBlockEntity inventory = (DispenserBlockEntity) level.m_7702_(pos);
		// Takes the first filled slot, unlike Minecraft, which picks a filled slot at random, and
		// an empty dispenser gives no failure sound or event.
		for (int slot = 0; slot < 9; slot++) {
			ItemStack stack = inventory.m_8020_(slot);
			if (stack.m_41619_()) continue;
			DispenserBlock block = (DispenserBlock) level.m_8055_(pos).m_60734_();
			inventory.setItem(slot, block.m_7216_(stack).m_6115_(new BlockSource(level, pos), stack));
			return;
		}
	}
}
