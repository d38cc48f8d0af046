/*
 * Describes one potion effect and converts it to and from item stacks. An effect is a 1-based id
 * into NAMES, a duration and an amplifier from 0 to 3. The constructor throws on bad values, while
 * read returns empty for anything it cannot map, so stack data passes the same checks before a
 * PotionData is built.
 */
package ixnodex;

import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.registries.ForgeRegistries;

public record PotionData(int legacyId, int duration, int amplifier) {
    /**
     * Index i holds the effect path for id i + 1; this order fixes the ids stored in recipes and
     * used for fluid, block and texture names.
     */
    public static final String[] NAMES = {"speed", "slowness", "haste", "mining_fatigue", "strength", "instant_health",
        "instant_damage", "jump_boost", "nausea", "regeneration", "resistance", "fire_resistance", "water_breathing",
        "invisibility", "blindness", "night_vision", "hunger", "weakness", "poison", "wither", "health_boost",
        "absorption", "saturation"};

    public PotionData {
        if (!BrewingRules.valid(legacyId) || duration < 1 || amplifier < 0 || amplifier > 3)
            throw new IllegalArgumentException("Invalid potion data");
    }

    public MobEffect effect() {
        // Id 1 resolves to minecraft:speed and id 23 to minecraft:saturation.
        return ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("minecraft", NAMES[legacyId - 1]));
    }

    public MobEffectInstance instance() {
        return new MobEffectInstance(effect(), duration, amplifier);
    }

    public ItemStack potion(boolean splash) {
        return write(new ItemStack(splash ? Items.f_42736_ : Items.f_42589_));
    }

    public ItemStack write(ItemStack stack) {
        PotionUtils.m_43552_(stack, List.of(instance()));
        return stack;
    }

    public static PotionData base(int id) {
        // Instant ids get duration 1 and all others 2400, always at amplifier 0.
        return new PotionData(id, BrewingRules.instant(id) ? 1 : 2400, 0);
    }

    public static Optional<PotionData> read(ItemStack stack) {
        // The stack must carry a CustomPotionEffects entry of NBT list type 9 that yields exactly
        // one effect, and that effect must be in the minecraft namespace.
        if (!stack.m_41782_() || !stack.m_41783_().m_128425_("CustomPotionEffects", 9))
            return Optional.empty();
        List<MobEffectInstance> effects = PotionUtils.m_43547_(stack);
        if (effects.size() != 1)
            return Optional.empty();
        MobEffectInstance e = effects.get(0);
        ResourceLocation key = ForgeRegistries.MOB_EFFECTS.getKey(e.m_19544_());
        if (key == null || !key.m_135827_().equals("minecraft"))
            return Optional.empty();
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(key.m_135815_())) {
                // These checks mirror the constructor so that a bad stack yields empty instead of
                // an exception; ids flagged by noAmplifier accept only amplifier 0.
                if (e.m_19557_() < 1 || e.m_19564_() < 0 || e.m_19564_() > 3
                    || (BrewingRules.noAmplifier(i + 1) && e.m_19564_() != 0))
                    return Optional.empty();
                return Optional.of(new PotionData(i + 1, e.m_19557_(), e.m_19564_()));
            }
        }
        return Optional.empty();
    }

    public boolean maxDuration() {
        // Instant potions always count as maxed; others count only at exactly 19200 ticks.
        return BrewingRules.instant(legacyId) || duration == 19200;
    }
}
