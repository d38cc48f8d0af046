// Stand-in for Minecraft's ItemEntity, so the mod runs here.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
	public final ItemStack item;
	/**
	 * No random starting motion, unlike Minecraft.
	 */
	public ItemEntity(Level level, double x, double y, double z, ItemStack item) { super(null, level); m_6027_(x, y, z); this.item = item; }
}
