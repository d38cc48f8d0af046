/*
 * Exercises the magic bottle, buckets and a dispenser against potion fluid blocks in a fresh
 * server level. A player stands at AT facing EYE_LINE, or stacks are fired from the dispenser
 * built at AT facing FRONT. Each case places a potion with WorldTest.potion, acts once, then
 * checks the returned stack, the block left behind and any dropped item entities.
 * BrewingConfig.MAGIC_BUCKET is static, so tests that switch it on turn it off again before they
 * end.
 */
package ixnodex;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.client.extensions.common.*;

class DispensingTest extends WorldTest {
	/**
	 * Two blocks south of AT and one up, on the line of sight that WorldTest.player describes.
	 */
	static final BlockPos EYE_LINE = new BlockPos(0, 65, 2);
	/**
	 * Superclass fields are set first, so level already exists when this field builds the
	 * dispenser at AT.
	 */
	final DispenserBlockEntity dispenser = dispenser();

	ItemStack drink(Level world, Player player) { return IxnoDex.MAGIC_BOTTLE.get().m_7203_(world, player, MAIN_HAND).object(); }
	/**
	 * Fires once from slot 0 and returns slot 0, which holds whatever the dispense behaviour left
	 * there.
	 */
	ItemStack dispense(ItemStack stack) {
		dispenser.setItem(0, stack);
		DispenserBlock.dispenseFrom(level, AT);
		return dispenser.m_8020_(0);
	}
	/**
	 * Returns the last entity's item, or null when there are no entities. Every entity is cast to
	 * ItemEntity, so any other kind of entity in the level makes this throw.
	 */
	Item dropped() { return level.entities().stream().map(e -> ((ItemEntity) e).item.m_41720_()).reduce((a, b) -> b).orElse(null); }
	static ItemStack bottles(int count) { return new ItemStack(IxnoDex.MAGIC_BOTTLE.get(), count); }
	static Item bucket(int id) { return PotionFluids.family(id).bucket.get(); }

	@Test void magicBottleFillsFromThePotionSourceItLooksAt() {
		Player player = player(level, bottles(2));
		potion(EYE_LINE, 5);
		// With two bottles, one is used. The returned stack keeps 1, the source is removed, and
		// the filled bottle goes to inventory slot 0 as base potion 5.
		assertEquals(1, drink(level, player).m_41613_());
		assertTrue(level.m_46859_(EYE_LINE));
		assertEquals(PotionData.base(5), data(player.inventory.get(0)));
		potion(EYE_LINE, 7);
		assertEquals(PotionData.base(7), data(drink(level, player)), "the last bottle turns into the potion");
	}

	@Test void magicBottleLeavesWaterFlowAirAndClientWorldsAlone() {
		ItemStack bottles = bottles(2);
		// Nothing in sight, or water, returns the very same stack.
		assertSame(bottles, drink(level, player(level, bottles)));
		level.m_46597_(EYE_LINE, Blocks.f_49990_.m_49966_());
		assertSame(bottles, drink(level, player(level, bottles)));
		// A block whose fluid state is flowing potion 2. Using the bottle on it must leave potion
		// 2 in place, so only sources are taken.
		level.m_46597_(EYE_LINE, new Block(null) {
			@Override public FluidState fluidState() { return PotionFluids.family(2).flowing.get().defaultFluidState(); }
		}.m_49966_());
		drink(level, player(level, bottles));
		assertEquals(2, PotionFluids.id(level.m_6425_(EYE_LINE)));
		// A client-side level changes nothing: the count stays 2 and the source remains.
		Level client = new Level(true, false);
		client.m_46597_(EYE_LINE, PotionFluids.family(2).block.get().m_49966_());
		drink(client, player(client, bottles));
		assertEquals(2, bottles.m_41613_());
		assertEquals(2, PotionFluids.id(client.m_6425_(EYE_LINE)));
	}

	@Test void dispensedMagicBottlesTakeThePotionInFront() {
		potion(FRONT, 3);
		ItemStack potions = dispense(bottles(4));
		// One source fills the whole stack: all four bottles become base potion 3 and the source
		// is removed.
		assertEquals(new PotionData(3, 2400, 0), data(potions));
		assertEquals(4, potions.m_41613_());
		assertTrue(level.m_46859_(FRONT));
		// Facing water, the bottles stay magic bottles and the water stays.
		level.m_46597_(FRONT, Blocks.f_49990_.m_49966_());
		assertTrue(dispense(bottles(4)).m_150930_(IxnoDex.MAGIC_BOTTLE.get()));
		assertTrue(level.m_8055_(FRONT).m_60713_(Blocks.f_49990_));
	}

	@Test void emptyBucketsCollectPotionUnlessOnlyMagicBucketsMay() {
		potion(FRONT, 4);
		assertSame(bucket(4), dispense(new ItemStack(Items.f_42446_)).m_41720_());
		assertTrue(level.m_46859_(FRONT));
		BrewingConfig.MAGIC_BUCKET.set(true);
		potion(FRONT, 4);
		// With MAGIC_BUCKET on, the Items.f_42446_ stack leaves the slot empty, the same item is
		// dropped, and potion 4 stays.
		assertTrue(dispense(new ItemStack(Items.f_42446_)).m_41619_());
		assertSame(Items.f_42446_, dropped());
		assertEquals(4, PotionFluids.id(level.m_6425_(FRONT)));
		BrewingConfig.MAGIC_BUCKET.set(false);
		level.m_7471_(FRONT, false);
		dispense(new ItemStack(Items.f_42446_));
		// Two entities: the earlier drop plus this ejected bucket.
		assertEquals(2, level.entities().size(), "facing air, the earlier behaviour ejects it");
	}

	@Test void magicBucketsPutTheFilledBucketInAFreeSlotOrDropIt() {
		potion(FRONT, 8);
		// One of two magic buckets is spent, leaving 1 in slot 0, and the filled potion-8 bucket
		// goes into slot 1.
		assertEquals(1, dispense(new ItemStack(IxnoDex.MAGIC_BUCKET.get(), 2)).m_41613_());
		assertSame(bucket(8), dispenser.m_8020_(1).m_41720_());
		// Keeps adding stacks until m_59237_ returns a negative value, which the test takes as a
		// full dispenser. The next filled bucket is then dropped.
		while (dispenser.m_59237_(new ItemStack(Items.f_42616_)) >= 0) { }
		potion(FRONT, 9);
		dispense(new ItemStack(IxnoDex.MAGIC_BUCKET.get(), 2));
		assertSame(bucket(9), dropped());
	}

	@Test void potionBucketsPlaceOnlyIntoAir() {
		// Placing potion 10 into air returns Items.f_42446_. The next bucket faces that fluid and
		// comes back as the same stack.
		assertSame(Items.f_42446_, dispense(new ItemStack(bucket(10))).m_41720_());
		assertEquals(10, PotionFluids.id(level.m_6425_(FRONT)));
		ItemStack full = new ItemStack(bucket(11));
		assertSame(full, dispense(full));
		BrewingConfig.MAGIC_BUCKET.set(true);
		level.m_7471_(FRONT, false);
		// With MAGIC_BUCKET on and FRONT cleared, placing hands back a magic bucket instead.
		assertSame(IxnoDex.MAGIC_BUCKET.get(), dispense(full).m_41720_());
		BrewingConfig.MAGIC_BUCKET.set(false);
	}

	@Test void potionFluidsKnowTheirFamily() {
		PotionFluids.Family family = PotionFluids.family(7);
		assertEquals(7, PotionFluids.id(family.source.get().defaultFluidState()));
		assertEquals(7, PotionFluids.id(family.flowing.get().defaultFluidState()));
		// Water has no family, so its id is 0. Source and flowing fluids both report their family
		// number.
		assertEquals(0, PotionFluids.id(Fluids.WATER.defaultFluidState()));
		potion(FRONT, 7);
		assertSame(family.bucket.get(), ((LiquidBlock) family.block.get()).m_142598_(level, FRONT, level.m_8055_(FRONT)).m_41720_());
		List<IClientFluidTypeExtensions> client = new ArrayList<>();
		family.type.get().initializeClient(client::add);
		// Texture paths follow the family number, for example potion7_still and potion7_flow for
		// family 7.
		assertEquals(new ResourceLocation("ixnodex:block/potion7_still"), client.get(0).getStillTexture());
		assertEquals(new ResourceLocation("ixnodex:block/potion7_flow"), client.get(0).getFlowingTexture());
	}
}
