// Stand-in for Minecraft's DirectionProperty, so the mod runs here.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;

public class DirectionProperty extends Property<Direction> {
	public DirectionProperty(String name) { super(name); }
}
