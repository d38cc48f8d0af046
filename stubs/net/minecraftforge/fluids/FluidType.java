// Stand-in for Forge's FluidType, so the mod runs here.
package net.minecraftforge.fluids;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.client.extensions.common.*;

public class FluidType {
	private final int lightLevel;
	private final boolean canConvertToSource;
	public FluidType(Properties p) { lightLevel = p.lightLevel; canConvertToSource = p.canConvertToSource; }
	public boolean canConvertToSource(FluidState state, LevelReader level, BlockPos pos) { return canConvertToSource; }
	public int getLightLevel(FluidState state, LevelReader level, BlockPos pos) { return lightLevel; }
	public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) { }

	public static final class Properties {
		private int lightLevel;
		private boolean canConvertToSource;
		public static Properties create() { return new Properties(); }
		/** Density and viscosity only move entities and fluid; the stand-in moves neither. */
		public Properties density(int density) { return this; }
		public Properties viscosity(int viscosity) { return this; }
		public Properties lightLevel(int lightLevel) { this.lightLevel = lightLevel; return this; }
		public Properties canConvertToSource(boolean can) { canConvertToSource = can; return this; }
	}
}
