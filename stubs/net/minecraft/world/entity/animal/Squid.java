// Stand-in for Minecraft's Squid, so the mod runs here.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Squid extends Mob {
	public Squid(EntityType<? extends Squid> type, Level level) { super(type, level); }
}
