/*
 * Drives the player-held items. These are a potion focus cast from a casting wand, potion curios
 * ticked in a necklace slot, and spawner upgrades used on a block. Wand right-clicks on spawners
 * are posted through the Forge event bus. Wands get equal vis in four aspects, so each cost reads
 * as a drop in one aspect. Players come from WorldTest.player, in the shared level or in a client
 * Level.
 */
package ixnodex;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;

import tc4revival.aspect.*;
import tc4revival.content.*;
import top.theillusivec4.curios.api.*;

class PlayerItemsTest extends WorldTest {
	/**
	 * One shared instance, not taken from the registry; both wand and cast use it.
	 */
	static final CastingWandItem WAND = new CastingWandItem();
	static Aspect aspect(String name) { return TCAspects.catalog().require(name); }
	static ItemStack wand(int vis, ItemStack focus) {
		ItemStack wand = new ItemStack(WAND);
		// Sets the same vis in all four aspects, so each use's cost shows as the drop in the
		// aspect it charges.
		for (String name : List.of("ignis", "perditio", "ordo", "aer")) CastingWandItem.setVis(wand, aspect(name), vis);
		CastingWandItem.attach(wand, focus);
		return wand;
	}
	/**
	 * Each call runs one curioTick in necklace slot 0. The cosmetic flag marks the slot as
	 * cosmetic.
	 */
	static void wear(Player player, boolean cosmetic, ItemStack curio) {
		((PotionCurioItem) curio.m_41720_()).curioTick(new SlotContext("necklace", player, 0, cosmetic, true), curio);
	}
	InteractionResult cast(Level world, ItemStack wand) { return WAND.m_7203_(world, player(world, wand), MAIN_HAND).result(); }

	@Test void potionFocusThrowsASplashPotionPaidFromTheWand() {
		ItemStack focus = new PotionData(5, 19200, 2).write(new ItemStack(IxnoDex.FOCUS.get())), wand = wand(400, focus);
		assertEquals(InteractionResult.SUCCESS, cast(level, wand));
		// From 400 each, a cast of this amplifier 2 focus takes 300 ignis and 150 perditio. The
		// next cast then fails on the 100 ignis left.
		assertEquals(List.of(100, 250), List.of(CastingWandItem.vis(wand, aspect("ignis")), CastingWandItem.vis(wand, aspect("perditio"))));
		ItemStack thrown = ((ThrownPotion) level.entities().get(0)).item;
		assertTrue(thrown.m_150930_(Items.f_42736_));
		// The thrown splash potion keeps the effect and amplifier, but its duration is 2400, not
		// the focus's 19200.
		assertEquals(new PotionData(5, 2400, 2), data(thrown));
		assertEquals(InteractionResult.FAIL, cast(level, wand), "too little vis");
		assertEquals(InteractionResult.FAIL, cast(level, wand(1000, new ItemStack(IxnoDex.FOCUS.get()))), "no potion on the focus");
		ItemStack clientWand = wand(400, focus);
		// On a client level the cast reports SUCCESS, but it spawns nothing into level and charges
		// no vis.
		assertEquals(InteractionResult.SUCCESS, cast(new Level(true, false), clientWand));
		assertEquals(1, level.entities().size());
		assertEquals(400, CastingWandItem.vis(clientWand, aspect("ignis")));
	}

	@Test void potionFocusDescribesItself() {
		PotionFocusItem item = (PotionFocusItem) IxnoDex.FOCUS.get();
		ItemStack focus = new PotionData(5, 19200, 1).write(new ItemStack(item));
		// The key is POTION:effect:amplifier, or POTION:empty when the stack has no data.
		assertEquals(List.of("POTION:5:1", "POTION:empty"), List.of(item.sortingKey(focus), item.sortingKey(new ItemStack(item))));
		List<Component> lines = new ArrayList<>();
		item.m_7373_(focus, level, lines, null);
		PotionTooltips.append(PotionData.base(1).potion(false), lines);
		PotionTooltips.append(new ItemStack(Items.f_42589_), lines);
		// Amplifier 1 is shown as level 2. The next lines are the amplifier 1 focus's costs, ignis
		// 200 and perditio 100, then speed for a base potion and the empty key for a potion
		// without data.
		assertEquals(List.of("effect.minecraft.strength enchantment.level.2", "ignis: 200", "perditio: 100", "effect.minecraft.speed",
				"ixnodex.empty_potion"), lines.stream().map(Component::getString).toList());
	}

	@Test void curiosKeepTheirPotionRunningForVis() {
		Player player = player(level, wand(250, ItemStack.f_41583_));
		ItemStack worn = new PotionData(1, 19200, 1).write(new ItemStack(IxnoDex.AMULET.get()));
		MobEffect speed = PotionData.base(1).effect();
		player.m_7292_(new MobEffectInstance(speed, 5000, 0));
		wear(player, false, worn);
		// The existing speed 0 at 5000 is replaced by the amulet's amplifier 1 at 900.
		assertEquals(List.of(1, 900), List.of(player.m_21124_(speed).m_19564_(), player.m_21124_(speed).m_19557_()));
		ItemStack wand = player.m_21120_(MAIN_HAND);
		// From 250, aer drops to 150 and ordo to 200, so one refresh costs 100 aer and 50 ordo.
		assertEquals(List.of(150, 200), List.of(CastingWandItem.vis(wand, aspect("aer")), CastingWandItem.vis(wand, aspect("ordo"))));
		wear(player, false, worn);
		player.m_7292_(new MobEffectInstance(speed, 299, 1));
		wear(player, false, worn);
		// The wear at 900 ticks left costs nothing. The wear at 299 costs another 100, taking aer
		// from 150 to 50.
		assertEquals(50, CastingWandItem.vis(wand, aspect("aer")), "paid at 299 ticks left, not at 900");
		player.m_21195_(speed);
		wear(player, false, worn);
		// With speed removed and 50 aer, below the 100 needed, no effect is applied.
		assertNull(player.m_21124_(speed), "too little vis");
		Player rich = player(level, wand(1000, ItemStack.f_41583_)), client = player(new Level(true, false), wand(1000, ItemStack.f_41583_));
		wear(rich, true, worn);
		wear(client, false, worn);
		// A cosmetic slot, a client level, and an amulet holding effect 6 at duration 1 all grant
		// nothing, even with 1000 vis.
		wear(rich, false, new PotionData(6, 1, 0).write(new ItemStack(IxnoDex.AMULET.get())));
		assertNull(rich.m_21124_(speed));
		assertNull(client.m_21124_(speed));
		assertNull(rich.m_21124_(PotionData.base(6).effect()));
	}

	@Test void spawnerUpgradesRaiseOneTierInOrder() {
		level.m_46597_(AT, Blocks.SPAWNER.m_49966_());
		SpawnerBlockEntity spawner = (SpawnerBlockEntity) level.m_7702_(AT);
		ItemStack power1 = new ItemStack(IxnoDex.UPGRADES.get(0).get()), power3 = new ItemStack(IxnoDex.UPGRADES.get(2).get());
		Player player = player(level, power1);
		UseOnContext use = new UseOnContext(player, MAIN_HAND, new BlockHitResult(AT, Direction.UP, true));
		// Power 1 on a fresh spawner is consumed, strikes lightning and reports tier 1.
		assertEquals(InteractionResult.CONSUME, power1.m_41720_().m_6225_(use));
		assertTrue(power1.m_41619_());
		assertInstanceOf(LightningBolt.class, level.entities().get(0));
		assertEquals("ixnodex.spawner.upgraded(ixnodex.power, 1)", player.messages.get(0).getString());
		player.setItemInHand(MAIN_HAND, power3);
		// Power 3 straight after tier 1 fails, because tiers rise one step at a time.
		assertEquals(InteractionResult.FAIL, power3.m_41720_().m_6225_(use));
		ItemStack speed1 = new ItemStack(IxnoDex.UPGRADES.get(4).get());
		// With f_35937_ set on m_150110_, the speed upgrade still works but the stack keeps its
		// count of 1.
		player.m_150110_().f_35937_ = true;
		player.setItemInHand(MAIN_HAND, speed1);
		assertEquals(InteractionResult.CONSUME, speed1.m_41720_().m_6225_(use));
		// After speed 1 the spawner data shows MaxNearbyEntities 12 and MinSpawnDelay 160.
		assertEquals(List.of(1, 12, 160), List.of(speed1.m_41613_(), (int) spawner.m_187482_().m_128448_("MaxNearbyEntities"), (int) spawner.m_187482_().m_128448_("MinSpawnDelay")));
		level.m_46597_(AT, Blocks.f_50058_.m_49966_());
		// On a block that is not a spawner, the upgrade passes and keeps its stack.
		assertEquals(InteractionResult.PASS, power3.m_41720_().m_6225_(use));
		assertEquals(1, power3.m_41613_());
	}

	static PlayerInteractEvent.RightClickBlock click(Player player, BlockPos pos) {
		// A main-hand click with a null face.
		return new PlayerInteractEvent.RightClickBlock(player, MAIN_HAND, pos, null);
	}
	@Test void wandClicksOnSpawnersShowTheirTiers() {
		level.m_46597_(AT, Blocks.SPAWNER.m_49966_());
		Player player = player(level, wand(0, ItemStack.f_41583_));
		player.setShiftKeyDown(true);
		BrewingConfig.DETAILS.set(true);
		PlayerInteractEvent.RightClickBlock click = click(player, AT);
		// Sneaking with a wand and DETAILS on cancels the event with SUCCESS. It sends two
		// messages: tiers 0 and 0, then the spawner data.
		assertTrue(MinecraftForge.EVENT_BUS.post(click));
		assertEquals(InteractionResult.SUCCESS, click.getCancellationResult());
		assertEquals("ixnodex.spawner.level(0, 0)", player.messages.get(0).getString());
		assertTrue(player.messages.get(1).getString().contains("MaxNearbyEntities:6s"));
		player.setShiftKeyDown(false);
		MinecraftForge.EVENT_BUS.post(click(player, AT));
		// Without sneaking, only the tier line is added, giving 3 messages in all.
		assertEquals(3, player.messages.size(), "details only when sneaking");
		player.setItemInHand(MAIN_HAND, new ItemStack(Items.f_42616_));
		// A held item that is not a wand, or a position that is not a spawner, leaves the event
		// uncancelled.
		assertFalse(MinecraftForge.EVENT_BUS.post(click(player, AT)));
		player.setItemInHand(MAIN_HAND, wand(0, ItemStack.f_41583_));
		assertFalse(MinecraftForge.EVENT_BUS.post(click(player, FRONT)));
	}
}
