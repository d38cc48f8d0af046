// Replacement for the parent mod's ItemFocusBasic, so the mod runs here.
package thaumcraft.api.wands;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

import tc4revival.aspect.*;
import tc4revival.content.*;

public abstract class ItemFocusBasic extends Item {
	protected ItemFocusBasic() { super(new Properties().m_41487_(1)); }
	public abstract int color(ItemStack focus);
	public abstract String sortingPrefix();
	public abstract String sortingKey(ItemStack focus);
	public abstract List<FocusUpgrade> upgradesForRank(ItemStack focus, int rank);
	public abstract Map<Aspect, Integer> costs(ItemStack focus);
	public abstract InteractionResultHolder<ItemStack> cast(ItemStack wand, Level level, Player player, InteractionHand hand, BlockHitResult hit);
	public static ItemStack attached(ItemStack wand) {
		return wand.m_41782_() && wand.m_41783_().m_128425_("focus", 10) ? ItemStack.of(wand.m_41783_().getCompound("focus")) : ItemStack.f_41583_;
	}
	@Override public void m_7373_(ItemStack focus, Level level, List<Component> lines, TooltipFlag flag) {
		costs(focus).entrySet().stream().sorted(Map.Entry.comparingByKey(Comparator.comparing(Aspect::name)))
				.forEach(e -> lines.add(Component.m_237113_(e.getKey().name() + ": " + e.getValue())));
	}
}
