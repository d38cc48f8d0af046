// Stand-in for Minecraft's FlowingFluid, so the mod runs here.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid { }
