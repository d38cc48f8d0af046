// Stand-in for Minecraft's AbstractSkeleton, so the mod runs here.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class AbstractSkeleton extends Mob {
	public AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) { super(type, level); }
}
