// Stand-in for Forge's CraftingHelper, so the mod runs here.
package net.minecraftforge.common.crafting;

import java.util.*;

import com.google.gson.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.registries.*;

public final class CraftingHelper {
	private static final Map<ResourceLocation, IIngredientSerializer<?>> SERIALIZERS = new HashMap<>();
	public static void register(ResourceLocation type, IIngredientSerializer<?> serializer) { SERIALIZERS.put(type, serializer); }
	/** Reads an ingredient by its "type", or a plain {"item": id} without one. */
	public static Ingredient getIngredient(JsonElement json) {
		// Arrays and tag entries are not read here, unlike Forge's helper, which builds compound
		// and tag ingredients from them.
		JsonObject object = json.getAsJsonObject();
		if (object.has("type")) {
			IIngredientSerializer<?> serializer = SERIALIZERS.get(new ResourceLocation(object.get("type").getAsString()));
			if (serializer == null) throw new JsonSyntaxException("Unknown ingredient type " + object.get("type"));
			return serializer.parse(object);
		}
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(object.get("item").getAsString()));
		if (item == null) throw new JsonSyntaxException("Unknown item " + object.get("item"));
		return Ingredient.of(new ItemStack(item));
	}
}
