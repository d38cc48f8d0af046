// Stand-in for Minecraft's PotionUtils, so the mod runs here.
package net.minecraft.world.item.alchemy;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public final class PotionUtils {
	/**
	 * Replaces any existing custom effects, unlike Minecraft, which appends to them.
	 */
	public static ItemStack m_43552_(ItemStack stack, Collection<MobEffectInstance> effects) {
		List<CompoundTag> list = new ArrayList<>();
		for (MobEffectInstance e : effects) {
			CompoundTag t = new CompoundTag();
			t.putString("Id", String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(e.m_19544_())));
			t.put("Amplifier", (byte) e.m_19564_());
			t.putInt("Duration", e.m_19557_());
			t.m_128379_("Ambient", e.ambient);
			t.m_128379_("ShowParticles", e.visible);
			list.add(t);
		}
		stack.getOrCreateTag().put("CustomPotionEffects", list);
		return stack;
	}
	/**
	 * Skips the stored potion's own effects, unlike Minecraft.
	 */
	public static List<MobEffectInstance> m_43547_(ItemStack stack) {
		List<MobEffectInstance> effects = new ArrayList<>();
		if (stack.m_41782_()) for (CompoundTag t : stack.m_41783_().getList("CustomPotionEffects")) {
			MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(t.getString("Id")));
			if (effect != null) effects.add(new MobEffectInstance(effect, t.getInt("Duration"), t.getInt("Amplifier"),
					t.getBoolean("Ambient"), t.getBoolean("ShowParticles")));
		}
		return effects;
	}
}
