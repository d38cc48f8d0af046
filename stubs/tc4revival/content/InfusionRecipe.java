// Replacement for the parent mod's InfusionRecipe, so the mod runs here.
package tc4revival.content;

import java.util.*;

import com.google.gson.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.common.crafting.*;
import net.minecraftforge.registries.*;

import tc4revival.aspect.*;

public abstract class InfusionRecipe implements Recipe<Container> {
	private final JsonObject json;
	private final List<Ingredient> components = new ArrayList<>();
	private final Map<Aspect, Integer> aspects = new LinkedHashMap<>();
	private final int instability, xp;
	private final ItemStack output;

	protected InfusionRecipe(ResourceLocation id, JsonObject json) {
		this.json = json;
		for (JsonElement component : json.getAsJsonArray("components")) components.add(CraftingHelper.getIngredient(component));
		json.getAsJsonObject("aspects").entrySet().forEach(e -> aspects.put(TCAspects.catalog().require(e.getKey()), e.getValue().getAsInt()));
		instability = json.has("instability") ? json.get("instability").getAsInt() : 0;
		xp = json.has("xp") ? json.get("xp").getAsInt() : 0;
		output = json.has("output") ? new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.get("output").getAsString()))) : ItemStack.f_41583_;
	}
	public JsonObject displayDefinition() { return json; }
	public Plan plan(ItemStack center) {
		return new Plan(components, aspects, instability, xp, true, InfusionOutput.item(output));
	}
	@Override public ItemStack m_5874_(Container input, RegistryAccess access) {
		return plan(input.m_8020_(0)).output().apply(input.m_8020_(0));
	}

	public record Plan(List<Ingredient> components, Map<Aspect, Integer> aspects, int instability, int xp,
			boolean consumesCenter, InfusionOutput output) { }
	/** What stands on the altar: the center item first, then the pedestal items. */
	public record Input(List<ItemStack> items) implements Container {
		@Override public ItemStack m_8020_(int slot) { return items.get(slot); }
	}
}
