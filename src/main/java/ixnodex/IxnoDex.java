/*
 * Mod entry point: declares deferred registers for items, blocks, recipe serializers and a
 * creative tab, then ties them to the mod event bus in the constructor. Entries are suppliers, so
 * the objects exist only after the registration events run, and the BlockItem and tab call get()
 * inside their suppliers for that reason. Dispenser behaviours wait for common setup, and the
 * spawner inspection listener goes on the global Forge bus.
 */
package ixnodex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(IxnoDex.ID)
public class IxnoDex {
	public static final String ID = "ixnodex";
	/**
	 * Builds a ResourceLocation in this mod's namespace.
	 */
	public static ResourceLocation id(String path) { return new ResourceLocation(ID, path); }
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ID);
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ID);
	public static final DeferredRegister<RecipeSerializer<?>> RECIPES =
			DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, ID);
	public static final RegistryObject<RecipeSerializer<BrewingRecipe>> BREWING =
			RECIPES.register("brewing", BrewingRecipe.Serializer::new);
	public static final RegistryObject<Item> MAGIC_BOTTLE = ITEMS.register("magic_bottle", MagicBottleItem::new);
	public static final RegistryObject<Item> MAGIC_BUCKET =
			ITEMS.register("magic_bucket", () -> new Item(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> FOCUS = ITEMS.register("potion_focus", PotionFocusItem::new);
	public static final RegistryObject<Item> AMULET = ITEMS.register("potion_amulet", () -> new PotionCurioItem("aer"));
	public static final RegistryObject<Item> RING = ITEMS.register("potion_ring", () -> new PotionCurioItem("aqua"));
	public static final RegistryObject<Item> BELT = ITEMS.register("potion_belt", () -> new PotionCurioItem("terra"));
	public static final RegistryObject<Block> SEMI_SOLID =
			BLOCKS.register("semi_solid_potion", SemiSolidPotionBlock::new);
	public static final RegistryObject<Item> SEMI_SOLID_ITEM = ITEMS.register("semi_solid_potion",
			() -> new BlockItem(SEMI_SOLID.get(), new Item.Properties()));
	public static final List<RegistryObject<Item>> UPGRADES = new ArrayList<>();
	// Codes 0-3 are power upgrades, 4-7 speed upgrades.
	static { for (int i = 0; i < 8; i++) { int code = i; UPGRADES.add(ITEMS.register(
			"spawner_" + (i < 4 ? "power_" : "speed_") + (i % 4 + 1),
			() -> new SpawnerUpgradeItem(code))); } }
	private static final DeferredRegister<CreativeModeTab> TABS =
			DeferredRegister.create(Registries.f_279569_, ID);
	public static final RegistryObject<CreativeModeTab> TAB = TABS.register("main",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup." + ID))
					.m_257737_(() -> new ItemStack(MAGIC_BOTTLE.get())).m_257501_((p, out) -> {
						// Curios and foci are left out here because they are added below with
						// potion data already written.
						ITEMS.getEntries().forEach(entry -> { if (!(entry.get() instanceof PotionCurioItem)
								&& !(entry.get() instanceof PotionFocusItem))
									out.m_246326_(entry.get()); });
						for (int id = 1; id <= PotionData.NAMES.length; id++) {
							// One showcase entry per id: amplifier 3 unless noAmplifier, duration
							// 1 for instant ids 6 and 7, else 19200; id 1 gives 19200 ticks at
							// amplifier 3.
							int amplifier = BrewingRules.noAmplifier(id) ? 0 : 3;
							PotionData data = new PotionData(id,
									BrewingRules.instant(id) ? 1 : 19_200, amplifier);
							out.m_246342_(data.write(new ItemStack(FOCUS.get())));
							// Curios are listed only for ids that pass support and are not
							// instant.
							if (BrewingRules.support(id) && !BrewingRules.instant(id))
								for (RegistryObject<Item> curio : List.of(AMULET, RING, BELT))
									out.m_246342_(data.write(new ItemStack(curio.get())));
							// Every id also gets its base potion item.
							out.m_246342_(PotionData.base(id).potion(false));
						}
					}).m_257652_());

	@SuppressWarnings("removal")
	public IxnoDex() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Every register is attached to the mod bus here, before any registration event fires; the
		// server config is registered in the same constructor.
		PotionFluids.register(bus); BLOCKS.register(bus); ITEMS.register(bus);
		RECIPES.register(bus); TABS.register(bus); BrewingConfig.register();
		bus.addListener(this::setup);
		// Ingredient type ixnodex:potion, referenced by recipe JSON.
		CraftingHelper.register(id("potion"), PotionIngredient.SERIALIZER);
		// Uses MinecraftForge.EVENT_BUS, not the mod bus used for the registers.
		MinecraftForge.EVENT_BUS.addListener(SpawnerUpgradeItem::inspect);
	}
	private void setup(FMLCommonSetupEvent event) {
		// enqueueWork defers the dispenser registration to the main thread after setup, when the
		// registered items that register() fetches with get() exist.
		event.enqueueWork(BrewingDispensers::register);
	}
}
