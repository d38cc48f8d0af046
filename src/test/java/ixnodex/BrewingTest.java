package ixnodex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.google.gson.*;

import io.netty.buffer.*;

import org.junit.jupiter.api.*;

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
	static final String POTION_COMPONENT = "{\"type\": \"ixnodex:potion\", \"effect\": 1, \"amplifier\": 2}";

	static BrewingRecipe recipe(String mode) {
		JsonObject json = JsonParser.parseString("{\"mode\": \"" + mode + "\", \"output\": \"ixnodex:potion_" + mode.replace("bauble", "ring")
				+ "\", \"aspects\": {\"aqua\": 8}, \"components\": [" + POTION_COMPONENT + ", {\"item\": \"minecraft:emerald\"}]}").getAsJsonObject();
		return (BrewingRecipe) ForgeRegistries.RECIPE_SERIALIZERS.getValue(IxnoDex.id("brewing")).m_6729_(IxnoDex.id(mode), json);
	}
	static ItemStack brew(BrewingRecipe recipe, ItemStack center) { return recipe.m_5874_(new InfusionRecipe.Input(List.of(center)), null); }
	static PotionData data(ItemStack stack) { return PotionData.read(stack).orElse(null); }

	@Test void brewingRecipesUpgradeThePotionInTheCenter() {
		assertEquals(new PotionData(1, 4800, 0), data(brew(recipe("duration"), new PotionData(1, 2400, 0).potion(false))));
		ItemStack stronger = brew(recipe("amplifier"), new PotionData(5, 2400, 2).potion(true));
		assertTrue(stronger.m_150930_(Items.f_42736_));
		assertEquals(new PotionData(5, 2400, 3), data(stronger));
		ItemStack named = new PotionData(2, 9600, 1).potion(false);
		named.m_41783_().putString("Name", "tonic");
		ItemStack splash = brew(recipe("splash"), named);
		assertTrue(splash.m_150930_(Items.f_42736_) && splash.m_41783_().getString("Name").equals("tonic"));
		assertEquals(new PotionData(2, 9600, 1), data(splash));
		ItemStack ring = brew(recipe("bauble"), new PotionData(3, 19200, 1).potion(false));
		assertTrue(ring.m_150930_(IxnoDex.RING.get()));
		assertEquals(new PotionData(3, 19200, 1), data(ring));
		ItemStack focus = brew(recipe("focus"), new PotionData(7, 1, 0).potion(true));
		assertEquals(new PotionData(7, 1, 0), data(focus));
		assertTrue(focus.m_150930_(IxnoDex.FOCUS.get()));
		assertThrows(IllegalArgumentException.class, () -> recipe("stir"));
	}

	@Test void centersThatDoNotQualifyGetTheParentPlan() {
		for (Object[] c : new Object[][] {{"duration", new PotionData(1, 19200, 0).potion(false)}, {"duration", new PotionData(6, 1, 0).potion(false)},
				{"amplifier", new PotionData(1, 2400, 3).potion(false)}, {"amplifier", new PotionData(9, 2400, 0).potion(false)},
				{"splash", new PotionData(1, 2400, 0).potion(true)}, {"bauble", new PotionData(1, 9600, 0).potion(false)},
				{"bauble", new PotionData(6, 1, 0).potion(false)}, {"focus", new PotionData(1, 19200, 0).potion(false)},
				{"focus", new PotionData(1, 19200, 0).write(new ItemStack(Items.f_42616_))}}) {
			BrewingRecipe recipe = recipe((String) c[0]);
			ItemStack center = (ItemStack) c[1];
			assertFalse(recipe.acceptsCenter(center), c[0] + " " + data(center));
			ItemStack out = brew(recipe, center);
			assertNull(data(out));
			assertEquals(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(recipe.displayDefinition().get("output").getAsString()))).m_41720_(), out.m_41720_());
			assertEquals(2, recipe.plan(center).components().size());
		}
	}

	@Test void recipesAndIngredientsSurviveTheNetwork() {
		BrewingRecipe.Serializer serializer = new BrewingRecipe.Serializer();
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		serializer.m_6178_(buf, recipe("amplifier"));
		PotionIngredient.SERIALIZER.write(buf, new PotionIngredient(4, 1));
		BrewingRecipe back = serializer.m_8005_(IxnoDex.id("amplifier"), buf);
		assertEquals(new PotionData(1, 2400, 1), data(brew(back, PotionData.base(1).potion(false))));
		assertTrue(PotionIngredient.SERIALIZER.parse(buf).test(new PotionData(4, 19200, 1).potion(true)));
	}

	@Test void potionIngredientsMatchEffectAndAmplifierAtAnyDuration() {
		Ingredient ingredient = recipe("duration").plan(ItemStack.f_41583_).components().get(0);
		assertInstanceOf(PotionIngredient.class, ingredient);
		assertTrue(ingredient.test(new PotionData(1, 2400, 2).potion(false)) && ingredient.test(new PotionData(1, 19200, 2).potion(true)));
		assertFalse(ingredient.test(new PotionData(1, 2400, 1).potion(false)) || ingredient.test(new PotionData(2, 2400, 2).potion(false)));
		assertFalse(ingredient.test(new PotionData(1, 2400, 2).write(new ItemStack(Items.f_42616_))));
		assertEquals(List.of(new PotionData(1, 2400, 2)), List.of(ingredient.m_43908_()).stream().map(BrewingTest::data).toList());
		assertTrue(ingredient.m_43908_()[0].m_150930_(Items.f_42589_));
		PotionIngredient potion = (PotionIngredient) ingredient;
		assertEquals(JsonParser.parseString(POTION_COMPONENT), potion.m_43942_());
		assertEquals(potion.m_43942_(), ((PotionIngredient) CraftingHelper.getIngredient(potion.m_43942_())).m_43942_());
		for (String bad : new String[] {"\"effect\": 24, \"amplifier\": 0", "\"effect\": 1, \"amplifier\": 4"})
			assertThrows(IllegalArgumentException.class, () -> CraftingHelper.getIngredient(JsonParser.parseString("{\"type\": \"ixnodex:potion\", " + bad + "}")));
		assertThrows(NullPointerException.class, () -> CraftingHelper.getIngredient(JsonParser.parseString("{\"type\": \"ixnodex:potion\", \"effect\": 1}")));
	}

	@Test void potionDataReadsOnlyOneListedEffectInRange() {
		assertEquals(new PotionData(20, 4800, 3), data(new PotionData(20, 4800, 3).potion(true)));
		PotionData speed = PotionData.base(1);
		ItemStack two = PotionUtils.m_43552_(new ItemStack(Items.f_42589_), List.of(speed.instance(), PotionData.base(2).instance()));
		ItemStack glowing = PotionUtils.m_43552_(new ItemStack(Items.f_42589_),
				List.of(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("glowing")), 2400)));
		ItemStack tooStrong = PotionUtils.m_43552_(new ItemStack(Items.f_42589_), List.of(new MobEffectInstance(speed.effect(), 2400, 4)));
		ItemStack amplifiedNausea = PotionUtils.m_43552_(new ItemStack(Items.f_42589_), List.of(new MobEffectInstance(PotionData.base(9).effect(), 2400, 1)));
		ItemStack spent = PotionUtils.m_43552_(new ItemStack(Items.f_42589_), List.of(new MobEffectInstance(speed.effect(), 0)));
		for (ItemStack stack : List.of(two, glowing, tooStrong, amplifiedNausea, spent, new ItemStack(Items.f_42589_))) assertNull(data(stack));
	}
}
