// Stand-in for Minecraft's Ingredient, so the mod runs here.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.item.*;

public class Ingredient implements Predicate<ItemStack> {
	private final ItemStack[] items;
	protected Ingredient(ItemStack... items) { this.items = items; }
	public static Ingredient of(ItemStack... items) { return new Ingredient(items); }
	/**
	 * With no items nothing matches, while Minecraft's empty ingredient matches an empty stack.
	 */
	@Override public boolean test(ItemStack stack) { return stack != null && Arrays.stream(items).anyMatch(i -> stack.m_150930_(i.m_41720_())); }
	public ItemStack[] m_43908_() { return items; }
	public boolean m_43947_() { return items.length == 0; }
}
