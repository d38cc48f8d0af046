// Stand-in for Minecraft's ClipContext, so the mod runs here.
package net.minecraft.world.level;

public class ClipContext {
	public enum Fluid { NONE, SOURCE_ONLY, ANY }
}
