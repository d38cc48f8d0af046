// Stand-in for Minecraft's DefaultDispenseItemBehavior, so the mod runs here.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
	public final ItemStack m_6115_(BlockSource source, ItemStack stack) { return m_7498_(source, stack); }
	protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
		BlockPos front = source.m_7961_().m_121945_(source.m_6414_().m_61143_(DispenserBlock.f_52659_));
		// Drops the item motionless at the front block's centre; Minecraft adds random velocity.
		source.m_7727_().m_7967_(new ItemEntity(source.m_7727_(), front.m_123341_() + 0.5, front.m_123342_(), front.m_123343_() + 0.5, stack.split(1)));
		return stack;
	}
}
