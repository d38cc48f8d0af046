// Stand-in for Minecraft's Blocks, so the mod runs here.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.*;

public final class Blocks {
	public static final Block f_50016_ = register("air", new Block(Properties.of()));
	public static final Block f_49990_ = register("water", new LiquidBlock(() -> Fluids.WATER, Properties.of()));
	public static final Block LAVA = register("lava", new LiquidBlock(() -> Fluids.LAVA, Properties.of()));
	public static final Block f_49992_ = register("sand", new FallingBlock(Properties.of()));
	public static final Block f_49994_ = register("gravel", new FallingBlock(Properties.of()));
	public static final Block f_50058_ = register("glass", new Block(Properties.of()));
	public static final Block f_50061_ = register("dispenser", new DispenserBlock(Properties.of()));
	/**
	 * Obsidian keeps the default strength of 0 here, so it is no harder than the rest, unlike
	 * Minecraft's.
	 */
	public static final Block f_50080_ = register("obsidian", new Block(Properties.of()));
	/**
	 * Fire is a plain block here that never spreads or burns out, unlike Minecraft's.
	 */
	public static final Block f_50083_ = register("fire", new Block(Properties.of()));
	public static final Block f_50126_ = register("ice", new Block(Properties.of()));
	public static final Block f_50129_ = register("clay", new Block(Properties.of()));
	public static final Block f_50134_ = register("netherrack", new Block(Properties.of()));
	public static final Block f_50135_ = register("soul_sand", new Block(Properties.of()));
	public static final Block f_50141_ = register("glowstone", new Block(Properties.of()));
	public static final Block f_50195_ = register("mycelium", new Block(Properties.of()));
	public static final Block f_50353_ = register("coal_block", new Block(Properties.of()));
	public static final Block SPAWNER = register("spawner", new Block(Properties.of()) {
		@Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new SpawnerBlockEntity(pos); }
	});

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		return block;
	}
}
