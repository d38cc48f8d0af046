// Stand-in for Minecraft's Blocks, so the mod runs here.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public final class Blocks {
	public static final Block f_50016_ = register("air", new Block(Properties.of()));
	public static final Block f_49990_ = register("water", new LiquidBlock(() -> Fluids.WATER, Properties.of().m_60978_(100)));
	public static final Block LAVA = register("lava", new LiquidBlock(() -> Fluids.LAVA, Properties.of().m_60978_(100)));
	public static final Block f_49992_ = register("sand", new FallingBlock(Properties.of().m_60978_(0.5F)));
	public static final Block f_49994_ = register("gravel", new FallingBlock(Properties.of().m_60978_(0.6F)));
	public static final Block f_50058_ = register("glass", new Block(Properties.of().m_60978_(0.3F)));
	public static final Block f_50061_ = register("dispenser", new DispenserBlock(Properties.of().m_60978_(3.5F)));
	public static final Block f_50080_ = register("obsidian", new Block(Properties.of().m_60978_(50)));
	public static final Block f_50083_ = register("fire", new Block(Properties.of()));
	public static final Block f_50126_ = register("ice", new Block(Properties.of().m_60978_(0.5F).m_60977_()));
	public static final Block f_50129_ = register("clay", new Block(Properties.of().m_60978_(0.6F)));
	public static final Block f_50134_ = register("netherrack", new Block(Properties.of().m_60978_(0.4F)));
	public static final Block f_50135_ = register("soul_sand", new Block(Properties.of().m_60978_(0.5F)));
	public static final Block f_50141_ = register("glowstone", new Block(Properties.of().m_60978_(0.3F)));
	public static final Block f_50195_ = register("mycelium", new Block(Properties.of().m_60978_(0.6F).m_60977_()));
	public static final Block f_50353_ = register("coal_block", new Block(Properties.of().m_60978_(5)));
	public static final Block SPAWNER = register("spawner", new Block(Properties.of().m_60978_(5)) {
		@Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new SpawnerBlockEntity(pos); }
	});

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		return block;
	}
}
