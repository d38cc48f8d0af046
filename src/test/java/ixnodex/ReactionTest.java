/*
 * Checks how placed potion fluids react over level ticks. Cases cover an east neighbour, open sky
 * or the level passed true, mob spawns, effects on entities standing in potion, and semi-solid
 * potion blocks merging or falling. Each case builds blocks around AT in the fresh level, ticks a
 * set number of times, then inspects blocks, recorded explosions and entities.
 * BrewingConfig.EXPLOSIONS and SPAWNS are switched off for a single call only and restored right
 * after.
 */
package ixnodex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.params.*;
import org.junit.jupiter.params.provider.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.registries.*;

class ReactionTest extends WorldTest {
	/**
	 * A liquid block whose anonymous fluid has a type with light level 9 and nothing else. The
	 * table uses it as a glowing neighbour.
	 */
	static final Block GLOWING = new LiquidBlock(() -> new Fluid() {
		final FluidType type = new FluidType(FluidType.Properties.create().lightLevel(9));
		@Override public FluidType getFluidType() { return type; }
	}, BlockBehaviour.Properties.of());
	/**
	 * Water-backed, and flammable only on its west face. That is the face that looks back at AT
	 * when this block sits east of it.
	 */
	static final Block FLAMMABLE = new LiquidBlock(() -> Fluids.WATER, BlockBehaviour.Properties.of()) {
		@Override public boolean isFlammable(BlockState s, LevelReader l, BlockPos p, Direction face) { return face == Direction.WEST; }
	};

	/**
	 * Covers x from -1 to 4 at y 67, three above AT. This roofs the table's potion and both
	 * potions in the effect test.
	 */
	void roof() { for (int x = -1; x < 5; x++) level.m_46597_(AT.m_7918_(x, 3, 0), Blocks.f_50058_.m_49966_()); }
	<T extends Entity> List<T> all(Class<T> type) { return level.entities().stream().filter(type::isInstance).map(type::cast).toList(); }
	/**
	 * Digits name a potion family, glowing and flammable name the two blocks above, and anything
	 * else is a registry id.
	 */
	static Block block(String name) {
		return name.matches("\\d+") ? PotionFluids.family(Integer.parseInt(name)).block.get() : name.equals("glowing") ? GLOWING
				: name.equals("flammable") ? FLAMMABLE : ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name));
	}

	/**
	 * Columns are the potion id at AT, the east neighbour, the block expected at AT after one
	 * tick, whether an explosion is recorded, and the minimum mob count. For example, potion 2
	 * beside netherrack becomes netherrack and spawns at least 2 mobs, and potion 1 beside lava
	 * stays potion 1 but explodes.
	 */
	@ParameterizedTest @CsvSource({"1, 1, 1, false, 0", "5, 1, gravel, false, 0", "5, 6, sand, false, 0", "2, 4, netherrack, false, 2",
		"2, 7, soul_sand, false, 2", "1, 2, 1, true, 0", "1, lava, 1, true, 0", "2, lava, obsidian, false, 0", "1, glowing, glass, false, 0",
		"2, glowing, glowstone, false, 2", "1, flammable, 1, true, 0", "2, flammable, coal_block, false, 2", "1, water, mycelium, false, 0",
		"2, water, clay, false, 0", "1, fire, 1, true, 0", "2, fire, 2, false, 0", "2, ice, ixnodex:semi_solid_potion, false, 0"})
	void potionsReactWithTheirEastNeighbour(int id, String neighbour, String result, boolean explodes, int mobs) {
		roof();
		potion(AT, id);
		level.m_46597_(AT.m_121945_(Direction.EAST), block(neighbour).m_49966_());
		level.tick();
		assertSame(block(result), level.m_8055_(AT).m_60734_());
		assertEquals(explodes, !level.explosions().isEmpty());
		assertTrue(mobs == 0 ? all(Mob.class).isEmpty() : all(Mob.class).size() >= mobs);
	}

	@Test void supportingSourcesExplodeUnderTheSkyOrInUltrawarmWorlds() {
		potion(AT, 1);
		level.tick();
		assertTrue(level.m_46859_(AT));
		// With no roof, potion 1 is removed by a power 3 explosion after one tick.
		assertEquals(3, level.explosions().get(0).power());
		// ServerLevel(true) stands for the ultrawarm case in the test name. It has a block above
		// AT, so the sky is covered.
		ServerLevel nether = new ServerLevel(true);
		nether.m_46597_(AT.m_7494_(), Blocks.f_50058_.m_49966_());
		nether.m_46597_(AT, PotionFluids.family(1).block.get().m_49966_());
		BrewingConfig.EXPLOSIONS.set(false);
		nether.tick();
		BrewingConfig.EXPLOSIONS.set(true);
		// With EXPLOSIONS off, the source is still removed but no explosion is recorded.
		assertTrue(nether.m_46859_(AT));
		assertTrue(nether.explosions().isEmpty());
		potion(AT, 2);
		level.m_46597_(AT.below(), Blocks.LAVA.m_49966_());
		level.tick();
		// Potion 2 over lava stays potion 2.
		assertEquals(2, PotionFluids.id(level.m_6425_(AT)), "non-supporting potions stay and never look down");
	}

	@Test void spawnsFollowTheirChanceCapAndSpotRules() {
		// Seed 1 makes the 30 potionPair rolls repeatable. The assertion expects between 1 and 9
		// mobs.
		level.f_46441_.setSeed(1);
		for (int i = 0; i < 30; i++) ReactionSpawns.potionPair(level, AT, 5, 5);
		assertTrue(all(Mob.class).size() > 0 && all(Mob.class).size() < 10, "support potions spawn on a 0.1 chance");
		for (int i = 0; i < 12; i++) ReactionSpawns.spawn(level, AT, EntityType.f_20495_, 1.0);
		// Twelve forced spawns of one type stop at 10.
		assertEquals(10, all(Mob.class).stream().filter(m -> m.m_6095_() == EntityType.f_20495_).count());
		ReactionSpawns.spawn(level, AT.m_7918_(0, -200, 0), EntityType.f_20558_, 1.0);
		BrewingConfig.SPAWNS.set(false);
		ReactionSpawns.spawn(level, AT, EntityType.f_20558_, 1.0);
		BrewingConfig.SPAWNS.set(true);
		ReactionSpawns.spawn(level, AT, EntityType.f_20558_, 0.0);
		// Spawning EntityType.f_20558_ must add no Creeper in three cases: 200 below AT, with
		// SPAWNS off, or at chance 0.0.
		assertTrue(all(Creeper.class).isEmpty(), "below the world, spawns off, or a lost roll");
	}

	@Test void zombiesAndSkeletonsGetGearAndRolls() {
		ReactionSpawns.spawn(level, AT, EntityType.f_20501_, 1.0);
		// This first zombie is spawned before the sword is registered, so its main hand is empty.
		assertTrue(all(Zombie.class).get(0).getItemBySlot(EquipmentSlot.MAINHAND).m_41619_(), "no thaumcraft sword registered");
		Item sword = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation("thaumcraft", "thaumium_sword"), sword);
		// Forty rounds of three types, placed 20 blocks apart, give enough rolls for each rarer
		// outcome checked below to appear at least once.
		for (int i = 0; i < 40; i++)
			for (EntityType<? extends Mob> type : List.of(EntityType.f_20501_, EntityType.f_20558_, EntityType.f_20524_))
				ReactionSpawns.spawn(level, AT.m_7918_(i * 20, 0, 0), type, 1.0);
		// Every zombie after the first holds the newly registered sword.
		assertTrue(all(Zombie.class).stream().skip(1).allMatch(z -> z.getItemBySlot(EquipmentSlot.MAINHAND).m_150930_(sword)));
		assertTrue(all(Zombie.class).stream().anyMatch(Zombie::isBaby) && all(Creeper.class).stream().anyMatch(Creeper::isPowered));
		assertTrue(all(Zombie.class).stream().anyMatch(z -> z.getItemBySlot(EquipmentSlot.HEAD).m_150930_(Items.f_42047_)));
		assertTrue(all(Mob.class).stream().anyMatch(m -> m.getItemBySlot(EquipmentSlot.MAINHAND).m_150930_(Items.f_42383_)));
	}

	@Test void livingThingsInPotionGetItsEffectOnTheirTicks() {
		roof();
		potion(AT, 2);
		potion(AT.m_7918_(3, 0, 0), 6);
		Zombie slow = EntityType.f_20501_.m_20615_(level), healed = EntityType.f_20501_.m_20615_(level);
		slow.m_6027_(0.5, 64, 0.5);
		healed.m_6027_(3.5, 64, 0.5);
		healed.setHealth(5);
		level.m_7967_(slow);
		level.m_7967_(healed);
		MobEffect slowness = PotionData.base(2).effect();
		// Ticks 1 to 19 bring no slowness. The 20th tick applies it with 100 left.
		for (int t = 1; t < 20; t++) level.tick();
		assertNull(slow.m_21124_(slowness));
		level.tick();
		assertEquals(100, slow.m_21124_(slowness).m_19557_());
		for (int t = 20; t < 60; t++) level.tick();
		// By tick 60 the zombie in potion 6 has gone from 5 to 9 health.
		assertEquals(9, healed.getHealth());
		level.m_8055_(AT.m_7918_(3, 0, 0)).m_60734_().m_7892_(null, level, AT, healed);
		// A direct m_7892_ call in the same tick adds nothing more.
		assertEquals(9, healed.getHealth(), "once per tick");
		Zombie elsewhere = EntityType.f_20501_.m_20615_(level);
		level.m_8055_(AT).m_60734_().m_7892_(null, new Level(true, false), AT, elsewhere);
		assertNull(elsewhere.m_21124_(slowness), "not on the client");
		// Potion 7 replaces potion 2 at AT. Ticking stops at the first dropped item or after 6000
		// ticks, and the item must be Items.f_42616_.
		potion(AT, 7);
		Entity villager = EntityType.f_20492_.m_20615_(level);
		villager.m_6027_(0.5, 64, 0.5);
		level.m_7967_(villager);
		for (int t = 0; t < 6000 && all(ItemEntity.class).isEmpty(); t++) level.tick();
		assertTrue(all(ItemEntity.class).get(0).item.m_150930_(Items.f_42616_));
	}

	@Test void semiSolidPotionMergesOrFalls() {
		Block semiSolid = IxnoDex.SEMI_SOLID.get();
		for (int x : new int[] {0, 1, -1}) level.m_46597_(AT.m_7918_(x, 0, 0), semiSolid.m_49966_());
		level.m_46597_(AT.m_7918_(10, 0, 0), semiSolid.m_49966_());
		level.tick();
		// After one tick the row of three is still standing.
		assertFalse(level.m_46859_(AT));
		level.tick();
		// After the second tick, the two side blocks are gone and one item entity of 3
		// SEMI_SOLID_ITEM is dropped.
		assertTrue(level.m_46859_(AT.m_7918_(-1, 0, 0)) && level.m_46859_(AT.m_7918_(1, 0, 0)));
		ItemStack merged = all(ItemEntity.class).get(0).item;
		assertTrue(merged.m_150930_(IxnoDex.SEMI_SOLID_ITEM.get()) && merged.m_41613_() == 3);
		// The lone block at x 10 is found 128 below, at y -64.
		assertTrue(level.m_8055_(AT.m_7918_(10, -128, 0)).m_60713_(semiSolid), "a lone block falls");
		BlockPos floor = new BlockPos(20, -64, 0);
		// Ten empty item entities at the floor spot; with them present, the two adjacent blocks
		// must not merge.
		for (int i = 0; i < 10; i++) level.m_7967_(new ItemEntity(level, 20.5, -64, 0.5, ItemStack.f_41583_));
		level.m_46597_(floor, semiSolid.m_49966_());
		level.m_46597_(floor.m_7918_(1, 0, 0), semiSolid.m_49966_());
		level.tick();
		level.tick();
		assertTrue(level.m_8055_(floor).m_60713_(semiSolid), "no merging among 10 dropped items");
	}
}
