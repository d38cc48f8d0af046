// Stand-in for Minecraft's TooltipFlag, so the mod runs here.
package net.minecraft.world.item;

public interface TooltipFlag { }
