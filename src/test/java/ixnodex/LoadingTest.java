/*
 * Checks mod loading and the server config. MethodName ordering runs a_, b_ and c_ in sequence: b_
 * uses the registries filled in a_, and c_ reads the tab after b_ has restored the defaults. The
 * class does not extend WorldTest. a_ expects the server config to be unloaded, so EXPLOSIONS.get
 * throws, while stackSize already reports 8.
 */
package ixnodex;

import static ixnodex.WorldTest.data;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

import net.minecraft.world.item.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;

@TestMethodOrder(MethodOrderer.MethodName.class)
class LoadingTest {
	/**
	 * Counts the entries whose key's m_135827_ equals ixnodex.
	 */
	static long count(ForgeRegistry<?> registry) { return registry.getEntries().stream().filter(e -> e.getKey().m_135827_().equals("ixnodex")).count(); }

	@Test void a_loadingRegistersEverything() throws Exception {
		assertEquals(8, BrewingConfig.stackSize());
		ModLoader.load(IxnoDex.class);
		// Expected counts, in the order listed: fluid types, fluids (two per type, 23 times 2 is
		// 46), blocks, items and creative tabs.
		assertEquals(List.of(23L, 46L, 24L, 38L, 1L), List.of(count(ForgeRegistries.FLUID_TYPES), count(ForgeRegistries.FLUIDS),
				count(ForgeRegistries.BLOCKS), count(ForgeRegistries.ITEMS), count(ForgeRegistries.CREATIVE_MODE_TABS)));
		assertSame(IxnoDex.BREWING.get(), ForgeRegistries.RECIPE_SERIALIZERS.getValue(IxnoDex.id("brewing")));
		assertTrue(PotionFluids.family(1).type.get().canConvertToSource(null, null, null));
		assertThrows(IllegalStateException.class, BrewingConfig.EXPLOSIONS::get);
	}

	@Test void b_serverConfigComesFromTheFileOrDefaults(@TempDir Path dir) throws Exception {
		// Stack size 16 and infinity off are applied from the file. POWER stays 3 and EXPLOSIONS
		// stays true, so reactExplosionPower 33 is not taken.
		Files.writeString(dir.resolve("ixnodex-server.toml"), "[original]\npotionStackSize = 16\nreactExplosionPower = 33\nenableInfinitySource = false\n");
		ModLoader.loadServerConfigs(dir);
		assertEquals(16, BrewingConfig.stackSize());
		assertEquals(3, BrewingConfig.POWER.get());
		assertTrue(BrewingConfig.EXPLOSIONS.get());
		assertFalse(PotionFluids.family(1).type.get().canConvertToSource(null, null, null));
		// The stack size of 16 reaches the potion, splash, magic bottle and Items.f_42446_ items.
		// Items.f_42616_ keeps 64.
		assertEquals(List.of(16, 16, 16, 16, 64), List.of(Items.f_42589_.m_41459_(), new ItemStack(Items.f_42736_).getMaxStackSize(),
				new ItemStack(IxnoDex.MAGIC_BOTTLE.get()).getMaxStackSize(),
				Items.f_42446_.m_41459_(), new ItemStack(Items.f_42616_).getMaxStackSize()));
		// Loading from a directory that has no file falls back to the defaults: 8 and infinity on.
		ModLoader.loadServerConfigs(dir.resolve("missing"));
		assertEquals(8, BrewingConfig.stackSize());
		assertTrue(BrewingConfig.INFINITE.get());
	}

	@Test void c_creativeTabListsItemsThenPotionData() {
		List<ItemStack> tab = IxnoDex.TAB.get().displayItems();
		assertEquals(34 + 23 + 13 * 3 + 23, tab.size());
		// The first 34 entries hold no curio or focus. From index 34 on, entries carry potion
		// data; for example, index 38 is a plain potion of effect 1 at 2400 and amplifier 0.
		assertTrue(tab.subList(0, 34).stream().noneMatch(s -> s.m_41720_() instanceof PotionCurioItem || s.m_41720_() instanceof PotionFocusItem));
		assertTrue(tab.get(35).m_150930_(IxnoDex.AMULET.get()) && tab.get(38).m_150930_(Items.f_42589_));
		assertEquals(List.of(new PotionData(1, 19200, 3), new PotionData(1, 19200, 3), new PotionData(1, 2400, 0), new PotionData(2, 19200, 3),
				new PotionData(2, 2400, 0), new PotionData(6, 1, 3), new PotionData(6, 1, 0)), List.of(34, 37, 38, 39, 40, 53, 54).stream().map(i -> data(tab.get(i))).toList());
	}
}
