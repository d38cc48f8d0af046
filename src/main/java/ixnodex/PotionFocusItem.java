/*
 * Wand focus that throws a splash potion built from the potion stored on the focus. Ignis and
 * perditio costs are scaled by that potion's amplifier. A cast reads the focus attached to the
 * wand, charges the wand through CastingWandItem.consumeForPlayer, and only after that spawns the
 * projectile and plays a sound. The same PotionData.read drives the sorting key, the costs and the
 * shared tooltip.
 */
package ixnodex;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.FocusUpgrade;

import thaumcraft.api.wands.ItemFocusBasic;

public class PotionFocusItem extends ItemFocusBasic {
    @Override
    public int color(ItemStack focus) {
        return 0xFF60FF;
    }

    @Override
    public String sortingPrefix() {
        return "POTION";
    }

    @Override
    public String sortingKey(ItemStack focus) {
        // Foci sort by potion id and then amplifier, for example POTION:1:2; a focus with no
        // readable potion sorts as POTION:empty.
        return PotionData.read(focus).map(p -> "POTION:" + p.legacyId() + ":" + p.amplifier()).orElse("POTION:empty");
    }

    @Override
    public List<FocusUpgrade> upgradesForRank(ItemStack focus, int rank) {
        return List.of();
    }

    @Override
    public Map<Aspect, Integer> costs(ItemStack focus) {
        // Amplifier 0 costs 100 ignis and 50 perditio, and amplifier 2 triples both to 300 and
        // 150; an empty focus pays the base cost.
        int scale = PotionData.read(focus).map(p -> p.amplifier() + 1).orElse(1);
        return Map.of(TCAspects.catalog().require("ignis"), 100 * scale,
            TCAspects.catalog().require("perditio"), 50 * scale);
    }

    @Override
    public InteractionResultHolder<ItemStack> cast(ItemStack stack, Level level, Player player, InteractionHand hand,
        BlockHitResult hit) {
        if (level.f_46443_)
            return InteractionResultHolder.m_19090_(stack);
        // Only a CastingWandItem can pay the cost, so any other holder fails the cast.
        if (!(stack.m_41720_() instanceof CastingWandItem wand))
            return InteractionResultHolder.m_19100_(stack);
        ItemStack focus = attached(stack);
        Optional<PotionData> optional = PotionData.read(focus);
        if (optional.isEmpty())
            return InteractionResultHolder.m_19100_(stack);
        PotionData data = optional.get();
        // Costs come from the attached focus, not the wand stack, so the amplifier scaling matches
        // the potion that is thrown.
        if (!wand.consumeForPlayer(stack, player, costs(focus), false, false, true))
            return InteractionResultHolder.m_19100_(stack);
        ThrownPotion projectile = new ThrownPotion(level, player);
        // The thrown potion uses the base duration for its id (1 if instant, 2400 otherwise) with
        // the focus's amplifier, and ignores any duration stored on the focus.
        projectile.m_37446_(new PotionData(data.legacyId(), BrewingRules.instant(data.legacyId()) ? 1 : 2400,
            data.amplifier()).potion(true));
        projectile.m_37251_(player, player.m_146909_(), player.m_146908_(), -20F, 0.5F, 1F);
        level.m_7967_(projectile);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12437_,
            SoundSource.PLAYERS, 0.5F, 0.4F / (level.f_46441_.m_188501_() * 0.4F + 0.8F));
        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack focus, Level level, List<Component> lines, TooltipFlag flags) {
        PotionTooltips.append(focus, lines);
        // The potion line is added before the lines from the superclass.
        super.m_7373_(focus, level, lines, flags);
    }
}
