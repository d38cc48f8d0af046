// Stand-in for Minecraft's DirectionProperty, so the mod runs here.
package net.minecraft.world.level.block.state.properties;

public class DirectionProperty {
	public final String name;
	public DirectionProperty(String name) { this.name = name; }
}
