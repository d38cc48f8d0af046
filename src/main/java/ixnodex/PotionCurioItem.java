/*
 * Keeps a worn charm's potion effect active on a player by paying aspects from the player's wands.
 * Each curio tick reads the charm's potion with PotionData.read. It returns early for cosmetic
 * slots, non-player wearers, when the level's f_46443_ flag is set, for an unreadable potion, or
 * for an instant potion. PotionTooltips supplies the tooltip shared with the focus.
 */
package ixnodex;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.WandInventory;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class PotionCurioItem extends Item implements ICurioItem {
    private final String element;

    public PotionCurioItem(String element) {
        super(new Properties().m_41487_(1));
        this.element = element;
    }

    @Override
    public void curioTick(SlotContext context, ItemStack stack) {
        if (context.cosmetic() || !(context.entity() instanceof Player player) || player.m_9236_().f_46443_)
            return;
        Optional<PotionData> optional = PotionData.read(stack);
        if (optional.isEmpty())
            return;
        PotionData data = optional.get();
        if (BrewingRules.instant(data.legacyId()))
            return;
        MobEffectInstance old = player.m_21124_(data.effect());
        // Upkeep is skipped while the current effect is at least as strong and has 300 or more
        // ticks left (or passes the m_267577_ check); at the same amplifier with 299 left, the
        // effect is renewed.
        if (old != null && old.m_19564_() >= data.amplifier() && (old.m_267577_() || old.m_19557_() >= 300))
            return;
        Map<Aspect, Integer> costs = Map.of(TCAspects.catalog().require(element), 100,
            TCAspects.catalog().require("ordo"), 50);
        // The cost is 100 of the aspect named by element plus 50 ordo, and if consume fails no
        // effect is touched.
        if (!WandInventory.consume(player, costs))
            return;
        // A weaker existing effect is removed first so the higher amplifier takes its place.
        if (old != null && old.m_19564_() < data.amplifier())
            player.m_21195_(data.effect());
        // The new duration is the upkeep interval for this amplifier plus 300, which lifts the
        // effect back above the 300-tick renewal threshold checked earlier.
        player.m_7292_(new MobEffectInstance(data.effect(), BrewingRules.upkeepInterval(data.amplifier()) + 300,
            data.amplifier(), true, true));
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flags) {
        PotionTooltips.append(stack, lines);
    }
}
