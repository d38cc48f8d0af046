// Stand-in for Minecraft's ItemUtils, so the mod runs here.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.*;

public final class ItemUtils {
	/** Takes one held item (none in creative); the result goes to the hand if the stack is gone, else the inventory. */
	public static ItemStack m_41813_(ItemStack held, Player player, ItemStack result) {
		if (!player.m_150110_().f_35937_) held.m_41774_(1);
		if (held.m_41619_()) return result;
		// Creative adds duplicates here; Minecraft skips results already held.
		player.inventory.add(result);
		return held;
	}
}
