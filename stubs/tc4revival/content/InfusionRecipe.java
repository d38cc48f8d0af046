// Replacement for the parent mod's InfusionRecipe, so the mod runs here: an infusion read from recipe JSON.
package tc4revival.content;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;

public abstract class InfusionRecipe implements Recipe<Container> {
	public final ResourceLocation id;
	private final JsonObject json;
	private final List<Ingredient> components = new ArrayList<>();
	private final Map<Aspect, Integer> aspects = new LinkedHashMap<>();
	private final int instability, xp;
	private final ItemStack output;

	protected InfusionRecipe(ResourceLocation id, JsonObject json) {
		this.id = id;
		this.json = json;
		for (JsonElement component : json.getAsJsonArray("components")) components.add(CraftingHelper.getIngredient(component));
		json.getAsJsonObject("aspects").entrySet().forEach(e -> aspects.put(TCAspects.catalog().require(e.getKey()), e.getValue().getAsInt()));
		instability = json.has("instability") ? json.get("instability").getAsInt() : 0;
		xp = json.has("xp") ? json.get("xp").getAsInt() : 0;
		output = json.has("output") ? new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.get("output").getAsString()))) : ItemStack.f_41583_;
	}
	public JsonObject displayDefinition() { return json; }
	public Plan plan(ItemStack center) {
		return new Plan(components, aspects, instability, xp, json.has("copyCenterTag") && json.get("copyCenterTag").getAsBoolean(), InfusionOutput.item(output));
	}
	@Override public ItemStack m_5874_(Container input, RegistryAccess access) {
		ItemStack center = input.m_8020_(0);
		Plan plan = plan(center);
		ItemStack result = plan.output().apply(center);
		if (plan.copyCenterTag() && center.m_41782_()) result.m_41751_(center.m_41783_().m_6426_());
		return result;
	}

	public record Plan(List<Ingredient> components, Map<Aspect, Integer> aspects, int instability, int xp,
			boolean copyCenterTag, InfusionOutput output) { }
	/** What stands on the altar: the center item first, then the pedestal items. */
	public record Input(List<ItemStack> items) implements Container {
		@Override public ItemStack m_8020_(int slot) { return items.get(slot); }
	}
}
