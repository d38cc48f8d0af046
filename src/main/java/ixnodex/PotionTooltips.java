/*
 * Adds one tooltip line naming the stored potion effect, or ixnodex.empty_potion when
 * PotionData.read finds none.
 */
package ixnodex;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;

public final class PotionTooltips {
    private PotionTooltips() {
    }

    public static void append(ItemStack stack, List<Component> lines) {
        PotionData.read(stack).ifPresentOrElse(data -> {
            MutableComponent text = Component.m_237115_(data.effect().m_19481_());
            // The level suffix is amplifier + 1, so amplifier 1 appends enchantment.level.2 and
            // amplifier 0 adds no suffix.
            if (data.amplifier() > 0)
                text.m_130946_(" ").m_7220_(Component.m_237115_("enchantment.level." + (data.amplifier() + 1)));
            lines.add(text);
        }, () -> lines.add(Component.m_237115_("ixnodex.empty_potion")));
    }
}
