// Stand-in for Minecraft's Items, so the mod runs here.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public final class Items {
	public static final Item f_42047_ = register("carved_pumpkin", 64);
	public static final Item f_42383_ = register("iron_sword", 1);
	public static final Item f_42446_ = register("bucket", 16);
	/**
	 * Potions here are plain items; Minecraft's have their own drinking and throwing behaviour.
	 */
	public static final Item f_42589_ = register("potion", 1);
	public static final Item f_42616_ = register("emerald", 64);
	public static final Item f_42736_ = register("splash_potion", 1);

	private static Item register(String id, int stackSize) {
		Item item = new Item(new Item.Properties().m_41487_(stackSize));
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		return item;
	}
}
