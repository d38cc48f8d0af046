// Stand-in for Minecraft's Abilities, so the mod runs here.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35937_;
}
