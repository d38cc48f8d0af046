// Stand-in for Minecraft's DispenserBlockEntity, so the mod runs here.
package net.minecraft.world.level.block.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class DispenserBlockEntity extends BlockEntity implements Container {
	private final ItemStack[] items = new ItemStack[9];
	public DispenserBlockEntity(BlockPos pos) { super(pos); Arrays.fill(items, ItemStack.f_41583_); }
	@Override public ItemStack m_8020_(int slot) { return items[slot]; }
	/**
	 * Never calls m_6596_, unlike Minecraft's setItem, which marks the entity changed.
	 */
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
	public int m_59237_(ItemStack stack) {
		for (int slot = 0; slot < 9; slot++) if (items[slot].m_41619_()) { items[slot] = stack; return slot; }
		return -1;
	}
}
