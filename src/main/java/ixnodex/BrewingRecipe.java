/*
 * Infusion recipe that upgrades a potion item in the centre slot according to a mode read from
 * JSON: longer duration, higher amplifier, change to the f_42736_ item, or potion data copied onto
 * a bauble or focus output. acceptsCenter gates each mode using PotionData and BrewingRules.
 * plan() starts from the parent plan and replaces its output, and assemble() calls plan() again so
 * the crafted item matches the preview. The serializer sends the recipe as JSON text and rebuilds
 * it through the same constructor.
 */
package ixnodex;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Optional;
import java.util.Set;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;

import tc4revival.content.InfusionOutput;
import tc4revival.content.InfusionRecipe;

public class BrewingRecipe extends InfusionRecipe {
	private final String mode;
	public BrewingRecipe(ResourceLocation id, JsonObject json) {
		// A missing "mode" key makes get return null and fails here; a value outside the five
		// names throws IllegalArgumentException.
		super(id, json); mode = json.get("mode").getAsString();
		if (!Set.of("duration", "amplifier", "splash", "bauble", "focus").contains(mode))
			throw new IllegalArgumentException("Unknown brewing mode");
	}

	public boolean acceptsCenter(ItemStack central) {
		if (!central.m_150930_(Items.f_42589_) && !central.m_150930_(Items.f_42736_)) return false;
		Optional<PotionData> data = PotionData.read(central);
		if (data.isEmpty()) return false;
		PotionData p = data.get();
		return switch (mode) {
			// Instant ids 6 and 7 are refused, and so are potions at the top step: 4800 ticks
			// gives nextDuration 9600 and passes, 19200 gives -1 and fails.
			case "duration" -> !BrewingRules.instant(p.legacyId()) && BrewingRules.nextDuration(p.duration()) > 0;
			// Amplifier stops at 3, so 2 may step to 3 but 3 cannot go higher.
			case "amplifier" -> !BrewingRules.noAmplifier(p.legacyId()) && p.amplifier() < 3;
			case "splash" -> central.m_150930_(Items.f_42589_);
			case "bauble" -> !BrewingRules.instant(p.legacyId()) && p.maxDuration();
			// focus accepts only the f_42736_ item, and both bauble and focus need maxDuration.
			case "focus" -> central.m_150930_(Items.f_42736_) && p.maxDuration();
			default -> false;
		};
	}

	@Override
	public Plan plan(ItemStack central) {
		Plan base = super.plan(central); Optional<PotionData> optional = PotionData.read(central);
		// A centre that cannot be read or fails acceptsCenter gets the unchanged parent plan.
		if (optional.isEmpty() || !acceptsCenter(central)) return base;
		PotionData p = optional.get();
		PotionData target = switch (mode) {
			case "duration" -> new PotionData(p.legacyId(), BrewingRules.nextDuration(p.duration()), p.amplifier());
			case "amplifier" -> new PotionData(p.legacyId(), p.duration(), p.amplifier() + 1);
			default -> p;
		};
		ItemStack output;
		// bauble and focus keep the parent output item and only get potion data written; splash
		// swaps the item and carries the tag over; the other modes copy the centre trimmed to a
		// count of one.
		if (mode.equals("bauble") || mode.equals("focus")) output = base.output().apply(central);
		else if (mode.equals("splash")) {
			output = new ItemStack(Items.f_42736_);
			if (central.m_41782_()) output.m_41751_(central.m_41783_().m_6426_());
		} else { output = central.m_41777_(); output.m_41764_(1); }
		target.write(output);
		return new Plan(base.components(), base.aspects(), base.instability(), base.xp(), false,
				InfusionOutput.item(output));
	}
	public ItemStack assemble(Input input, RegistryAccess access) {
		// Slot 0 is the centre item.
		return plan(input.m_8020_(0)).output().apply(input.m_8020_(0));
	}
	@Override public RecipeSerializer<?> m_7707_() { return IxnoDex.BREWING.get(); }
	@Override public ItemStack m_5874_(Container container, RegistryAccess access) {
		return assemble((Input) container, access);
	}

	public static class Serializer implements RecipeSerializer<BrewingRecipe> {
		public BrewingRecipe m_6729_(ResourceLocation id, JsonObject json) { return new BrewingRecipe(id, json); }
		public BrewingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf b) {
			// Reads up to 1048576 characters, the same limit used when writing, and parses through
			// the constructor so the mode check repeats on the receiving side.
			return m_6729_(id, JsonParser.parseString(b.m_130136_(1048576)).getAsJsonObject());
		}
		public void m_6178_(FriendlyByteBuf b, BrewingRecipe recipe) {
			b.m_130072_(recipe.displayDefinition().toString(), 1048576);
		}
	}
}
