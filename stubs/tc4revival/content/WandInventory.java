// Replacement for the parent mod's WandInventory, so the mod runs here.
package tc4revival.content;

import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import tc4revival.aspect.Aspect;

public final class WandInventory {
	/** Pays all the costs from the casting wand in the player's hands, or nothing. */
	public static boolean consume(Player player, Map<Aspect, Integer> costs) {
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = player.m_21120_(hand);
			if (stack.m_41720_() instanceof CastingWandItem wand) return wand.consumeForPlayer(stack, player, costs, false, false, true);
		}
		return false;
	}
}
