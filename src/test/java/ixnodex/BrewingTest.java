/*
 * Tests the brewing recipe type. Each recipe is parsed from JSON built for one upgrade mode and
 * applied to a single center stack. The result is read back as PotionData, with null meaning no
 * data. The parameterized case pairs every mode with centers it must upgrade and centers it must
 * refuse. The other tests cover unknown modes, network round trips, how the potion ingredient
 * matches and writes its JSON, and which effect lists PotionData will read.
 */
package ixnodex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.google.gson.*;

import io.netty.buffer.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.params.*;
import org.junit.jupiter.params.provider.*;

import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.common.crafting.*;
import net.minecraftforge.registries.*;

import tc4revival.content.*;

class BrewingTest extends WorldTest {
	/**
	 * The first recipe component: effect 1 at amplifier 2, with no duration. The JSON round trip
	 * below compares the ingredient's written form against this text, so it must match what
	 * PotionIngredient writes back.
	 */
	static final String POTION_COMPONENT = "{\"type\": \"ixnodex:potion\", \"effect\": 1, \"amplifier\": 2}";

	static BrewingRecipe recipe(String mode) {
		// The mode names both the recipe id and the output item, with bauble renamed to ring. For
		// example, focus gives output ixnodex:potion_focus and bauble gives ixnodex:potion_ring.
		// An emerald item component sits beside the potion ingredient.
		JsonObject json = JsonParser.parseString("{\"mode\": \"" + mode + "\", \"output\": \"ixnodex:potion_" + mode.replace("bauble", "ring")
				+ "\", \"aspects\": {\"aqua\": 8}, \"components\": [" + POTION_COMPONENT + ", {\"item\": \"minecraft:emerald\"}]}").getAsJsonObject();
		return (BrewingRecipe) ForgeRegistries.RECIPE_SERIALIZERS.getValue(IxnoDex.id("brewing")).m_6729_(IxnoDex.id(mode), json);
	}
	static ItemStack brew(BrewingRecipe recipe, ItemStack center) { return recipe.m_5874_(new InfusionRecipe.Input(List.of(center)), null); }

	/**
	 * Columns are mode, center item, effect id, duration, amplifier, then the expected item,
	 * duration and amplifier. Empty trailing fields become null and mark a center the mode must
	 * refuse. Examples: duration doubles 2400 to 4800 on a plain potion but refuses a potion
	 * already at 19200, and amplifier raises 2 to 3 but refuses a center already at 3.
	 */
	@ParameterizedTest @CsvSource({"duration, potion, 1, 2400, 0, potion, 4800, 0", "amplifier, splash_potion, 5, 2400, 2, splash_potion, 2400, 3",
		"splash, potion, 2, 9600, 1, splash_potion, 9600, 1", "bauble, potion, 3, 19200, 1, ixnodex:potion_ring, 19200, 1",
		"focus, splash_potion, 7, 1, 0, ixnodex:potion_focus, 1, 0", "duration, potion, 1, 19200, 0,,,", "duration, splash_potion, 6, 1, 0,,,",
		"amplifier, potion, 1, 2400, 3,,,", "amplifier, potion, 9, 2400, 0,,,", "splash, splash_potion, 1, 2400, 0,,,", "bauble, potion, 1, 9600, 0,,,",
		"bauble, potion, 6, 1, 0,,,", "focus, potion, 1, 19200, 0,,,", "focus, emerald, 1, 19200, 0,,,"})
	void brewingUpgradesQualifyingCentersOnly(String mode, String center, int id, int duration, int amplifier, String result, Integer newDuration, Integer newAmplifier) {
		ItemStack in = new PotionData(id, duration, amplifier).write(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(center))));
		// A custom Name is set so the last check can tell whether the upgrade kept it.
		in.m_41783_().putString("Name", "tonic");
		ItemStack out = brew(recipe(mode), in);
		// acceptsCenter must agree with the table: a non-null expected result means the center is
		// accepted.
		assertEquals(result != null, recipe(mode).acceptsCenter(in));
		if (result == null) {
			assertNull(data(out), "the parent's plan");
			// After a refusal, the output still fails m_41619_ for bauble and focus, but passes it
			// for the other modes.
			assertEquals(mode.equals("bauble") || mode.equals("focus"), !out.m_41619_());
		} else {
			assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation(result)), out.m_41720_());
			assertEquals(new PotionData(id, newDuration, newAmplifier), data(out));
			// Outputs whose id contains potion_ (ring, focus) lose the Name. Plain and splash
			// potions keep it.
			assertEquals(result.contains("potion_"), out.m_41783_().getString("Name").isEmpty());
		}
	}

	/**
	 * The mode goes straight into the JSON, so the serializer must reject an unrecognised mode
	 * such as stir.
	 */
	@Test void unknownModesThrow() { assertThrows(IllegalArgumentException.class, () -> recipe("stir")); }

	@Test void recipesAndIngredientsSurviveTheNetwork() {
		BrewingRecipe.Serializer serializer = new BrewingRecipe.Serializer();
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		// The recipe and then an ingredient share one buffer and are read back in that same order.
		// Reading the recipe must consume exactly its own bytes, or the ingredient read next would
		// start in the wrong place.
		serializer.m_6178_(buf, recipe("amplifier"));
		PotionIngredient.SERIALIZER.write(buf, new PotionIngredient(4, 1));
		BrewingRecipe back = serializer.m_8005_(IxnoDex.id("amplifier"), buf);
		// The amplifier recipe, once read back, still lifts a base effect 1 potion to amplifier 1
		// at duration 2400.
		assertEquals(new PotionData(1, 2400, 1), data(brew(back, PotionData.base(1).potion(false))));
		// PotionIngredient(4, 1) read back accepts a splash potion of effect 4 at amplifier 1,
		// even at duration 19200.
		assertTrue(PotionIngredient.SERIALIZER.parse(buf).test(new PotionData(4, 19200, 1).potion(true)));
	}

	@Test void potionIngredientsMatchEffectAndAmplifierAtAnyDuration() {
		// Component 0 of the plan is the ingredient parsed from POTION_COMPONENT.
		Ingredient ingredient = recipe("duration").plan(ItemStack.f_41583_).components().get(0);
		assertInstanceOf(PotionIngredient.class, ingredient);
		// Duration and plain or splash form are ignored, but the amplifier and effect must both
		// match.
		assertTrue(ingredient.test(new PotionData(1, 2400, 2).potion(false)) && ingredient.test(new PotionData(1, 19200, 2).potion(true)));
		assertFalse(ingredient.test(new PotionData(1, 2400, 1).potion(false)) || ingredient.test(new PotionData(2, 2400, 2).potion(false)));
		// The same data on an Items.f_42616_ stack is not accepted.
		assertFalse(ingredient.test(new PotionData(1, 2400, 2).write(new ItemStack(Items.f_42616_))));
		assertEquals(1, ingredient.m_43908_().length);
		assertTrue(ingredient.m_43908_()[0].m_150930_(Items.f_42589_) && ingredient.test(ingredient.m_43908_()[0]));
		JsonElement json = ((PotionIngredient) ingredient).m_43942_();
		// Writing, re-parsing and writing again yields POTION_COMPONENT unchanged.
		assertEquals(JsonParser.parseString(POTION_COMPONENT), ((PotionIngredient) CraftingHelper.getIngredient(json)).m_43942_());
		// Each bad string completes the effect field: effect 24 at amplifier 0, effect 1 at
		// amplifier 4, and effect 1 with no amplifier key must all fail to parse.
		for (String bad : new String[] {"24, \"amplifier\": 0", "1, \"amplifier\": 4", "1"})
			assertThrows(RuntimeException.class, () -> CraftingHelper.getIngredient(JsonParser.parseString("{\"type\": \"ixnodex:potion\", \"effect\": " + bad + "}")));
	}

	@Test void potionDataReadsOnlyOneListedEffectInRange() {
		// Effect 20 at amplifier 3 reads back unchanged from a splash potion.
		assertEquals(new PotionData(20, 4800, 3), data(new PotionData(20, 4800, 3).potion(true)));
		MobEffect speed = PotionData.base(1).effect(), glowing = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("glowing"));
		// Null is expected for two speed entries, glowing alone, speed at amplifier 4, speed at
		// duration 0, and effect 9 at amplifier 1.
		for (List<MobEffectInstance> effects : List.of(List.of(new MobEffectInstance(speed, 2400), new MobEffectInstance(speed, 4800)),
				List.of(new MobEffectInstance(glowing, 2400)), List.of(new MobEffectInstance(speed, 2400, 4)), List.of(new MobEffectInstance(speed, 0)),
				List.of(new MobEffectInstance(PotionData.base(9).effect(), 2400, 1))))
			assertNull(data(PotionUtils.m_43552_(new ItemStack(Items.f_42589_), effects)));
	}
}
