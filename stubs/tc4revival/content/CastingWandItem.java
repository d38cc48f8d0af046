// Replacement for the parent mod's CastingWandItem, so the mod runs here.
package tc4revival.content;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

import tc4revival.aspect.*;
import thaumcraft.api.wands.*;

public class CastingWandItem extends Item {
	public CastingWandItem() { super(new Properties().m_41487_(1)); }
	public static int vis(ItemStack wand, Aspect aspect) { return wand.getOrCreateTag().getCompound("vis").getInt(aspect.name()); }
	public static void setVis(ItemStack wand, Aspect aspect, int amount) {
		CompoundTag vis = wand.getOrCreateTag().getCompound("vis");
		vis.putInt(aspect.name(), amount);
		wand.getOrCreateTag().put("vis", vis);
	}
	public static void attach(ItemStack wand, ItemStack focus) { wand.getOrCreateTag().put("focus", focus.save()); }
	/** Takes every cost from the wand's vis only when all are covered and the call is not a simulation. */
	public boolean consumeForPlayer(ItemStack wand, Player player, Map<Aspect, Integer> costs, boolean crafting, boolean simulate, boolean take) {
		if (!costs.entrySet().stream().allMatch(e -> vis(wand, e.getKey()) >= e.getValue())) return false;
		if (take && !simulate) costs.forEach((aspect, cost) -> setVis(wand, aspect, vis(wand, aspect) - cost));
		return true;
	}
	@Override public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack wand = player.m_21120_(hand);
		if (!(ItemFocusBasic.attached(wand).m_41720_() instanceof ItemFocusBasic focus)) return InteractionResultHolder.m_19098_(wand);
		return focus.cast(wand, level, player, hand, m_41435_(level, player, ClipContext.Fluid.NONE));
	}
}
