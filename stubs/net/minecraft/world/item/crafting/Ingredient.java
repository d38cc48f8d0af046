// Stand-in for Minecraft's Ingredient (with Forge's additions), so the mod runs here.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.crafting.IIngredientSerializer;
import net.minecraftforge.registries.ForgeRegistries;

/** Matches any of its item stacks by item. */
public class Ingredient implements Predicate<ItemStack> {
	private final ItemStack[] items;
	protected Ingredient(ItemStack... items) { this.items = items; }
	public static Ingredient of(ItemStack... items) { return new Ingredient(items); }
	@Override public boolean test(ItemStack stack) { return stack != null && Arrays.stream(items).anyMatch(i -> stack.m_150930_(i.m_41720_())); }
	public ItemStack[] m_43908_() { return items; }
	public boolean m_43947_() { return items.length == 0; }
	public boolean isSimple() { return true; }
	public IIngredientSerializer<? extends Ingredient> getSerializer() { return null; }
	public JsonElement m_43942_() {
		JsonObject json = new JsonObject();
		json.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(items[0].m_41720_())));
		return json;
	}
}
