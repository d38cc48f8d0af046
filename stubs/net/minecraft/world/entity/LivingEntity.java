// Stand-in for Minecraft's LivingEntity, so the mod runs here.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
	protected final Map<EquipmentSlot, ItemStack> equipment = new HashMap<>();
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private float health = 20;

	public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
	public float getHealth() { return health; }
	/**
	 * Fixed 20 cap; Minecraft caps at the max-health attribute.
	 */
	public void setHealth(float health) { this.health = Math.max(0, Math.min(20, health)); }
	/**
	 * Replaces any same effect outright; Minecraft merges it with the existing one.
	 */
	public boolean m_7292_(MobEffectInstance effect) { return effects.put(effect.m_19544_(), effect) != effect; }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack m_21120_(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
}
