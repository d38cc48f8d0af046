/*
 * @BeforeAll loads the mod once per test class. It points loadServerConfigs at target/no-config,
 * which has no file, so defaults apply, as LoadingTest shows for a missing directory. Each test
 * instance gets its own ServerLevel through the field initializer. Helpers place potion blocks,
 * build a player or a north-facing dispenser at AT, and read PotionData off a stack as null when
 * absent.
 */
package ixnodex;

import java.nio.file.*;

import org.junit.jupiter.api.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.fml.*;

/** The mod loaded in the stand-in host with its default server config, and a fresh world per test. */
abstract class WorldTest {
	/**
	 * FRONT is (0, 64, -1), the block the dispenser faces.
	 */
	static final BlockPos AT = new BlockPos(0, 64, 0), FRONT = AT.m_121945_(Direction.NORTH);
	final ServerLevel level = new ServerLevel();

	@BeforeAll static void load() throws Exception {
		ModLoader.load(IxnoDex.class);
		ModLoader.loadServerConfigs(Path.of("target/no-config"));
	}
	/**
	 * An empty Optional becomes null, so tests can use assertNull and compare against PotionData
	 * directly.
	 */
	static PotionData data(ItemStack stack) { return PotionData.read(stack).orElse(null); }
	void potion(BlockPos pos, int id) { level.m_46597_(pos, PotionFluids.family(id).block.get().m_49966_()); }
	/** At AT, looking south at eye level y 65. */
	Player player(Level world, ItemStack held) {
		Player player = new Player(world);
		player.m_6027_(0.5, 64, 0.5);
		// The held stack goes into the hand as given, which lets tests use assertSame on the stack
		// an item use returns.
		player.setItemInHand(InteractionHand.MAIN_HAND, held);
		return player;
	}
	DispenserBlockEntity dispenser() {
		// Replaces whatever is at AT, so a dispenser and a potion placed at AT cannot coexist in
		// one test.
		level.m_46597_(AT, Blocks.f_50061_.m_49966_().setValue(DispenserBlock.f_52659_, Direction.NORTH));
		return (DispenserBlockEntity) level.m_7702_(AT);
	}
}
