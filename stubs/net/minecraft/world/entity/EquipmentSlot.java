// Stand-in for Minecraft's EquipmentSlot, so the mod runs here.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
