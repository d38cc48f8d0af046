// Stand-in for Minecraft's MobEffect, so the mod runs here.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;
import net.minecraftforge.registries.*;

public class MobEffect {
	/** Health an instant use gives per level: positive heals, negative hurts, zero does nothing. */
	private final int instantHealth;
	public MobEffect(int instantHealth) { this.instantHealth = instantHealth; }
	public void m_19461_(Entity source, Entity indirect, LivingEntity target, int amplifier, double power) {
		// Linear per level; Minecraft uses 4 << amplifier, scaled by power.
		target.setHealth(target.getHealth() + (float) (instantHealth * (amplifier + 1) * power));
	}
	public String m_19481_() {
		var key = ForgeRegistries.MOB_EFFECTS.getKey(this);
		return "effect." + key.m_135827_() + "." + key.m_135815_();
	}
}
