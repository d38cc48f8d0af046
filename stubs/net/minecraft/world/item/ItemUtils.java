// Stand-in for Minecraft's ItemUtils, so the mod runs here.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.*;

public final class ItemUtils {
	/** One held item (none in creative) for the result, which goes to the hand once the stack is gone, else the inventory. */
	public static ItemStack m_41813_(ItemStack held, Player player, ItemStack result) {
		if (!player.m_150110_().f_35937_) held.m_41774_(1);
		if (held.m_41619_()) return result;
		player.inventory.add(result);
		return held;
	}
}
