// Stand-in for Minecraft's BlockBehaviour, so the mod runs here.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
	protected final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState old, boolean moving) { }
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos from, boolean moving) { }
	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) { }
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { }
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { }

	public static class Properties {
		public boolean randomTicks;
		public float strength;
		public static Properties of() { return new Properties(); }
		/**
		 * Copies only these two fields, where Minecraft copies every property.
		 */
		public static Properties m_60926_(BlockBehaviour block) {
			Properties p = new Properties();
			p.randomTicks = block.properties.randomTicks;
			p.strength = block.properties.strength;
			return p;
		}
		public Properties m_60977_() { randomTicks = true; return this; }
		/**
		 * Keeps one number, while Minecraft sets both destroy time and explosion resistance from
		 * it.
		 */
		public Properties m_60978_(float strength) { this.strength = strength; return this; }
	}
}
