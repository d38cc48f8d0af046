// Stand-in for Forge's AbstractIngredient (with Forge's Ingredient members), so the mod runs here.
package net.minecraftforge.common.crafting;

import com.google.gson.*;

import net.minecraft.world.item.crafting.*;

public abstract class AbstractIngredient extends Ingredient {
	public abstract boolean isSimple();
	public abstract IIngredientSerializer<? extends Ingredient> getSerializer();
	public abstract JsonElement m_43942_();
}
