// Stand-in for Forge's AbstractIngredient, so the mod runs here.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonElement;

import net.minecraft.world.item.crafting.Ingredient;

public abstract class AbstractIngredient extends Ingredient {
	@Override public abstract boolean isSimple();
	@Override public abstract IIngredientSerializer<? extends Ingredient> getSerializer();
	@Override public abstract JsonElement m_43942_();
}
