// Stand-in for Minecraft's GameEvent, so the mod runs here.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
	public static final GameEvent f_157816_ = new GameEvent("fluid_pickup");
}
