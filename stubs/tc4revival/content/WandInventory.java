// Replacement for the parent mod's WandInventory, so the mod runs here.
package tc4revival.content;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

import tc4revival.aspect.*;

public final class WandInventory {
	public static boolean consume(Player player, Map<Aspect, Integer> costs) {
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = player.m_21120_(hand);
			if (stack.m_41720_() instanceof CastingWandItem wand) return wand.consumeForPlayer(stack, player, costs, false, false, true);
		}
		return false;
	}
}
