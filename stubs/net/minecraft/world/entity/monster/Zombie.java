// Stand-in for Minecraft's Zombie, so the mod runs here.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Zombie extends Mob {
	public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }
	private boolean baby;
	public boolean isBaby() { return baby; }
	public void m_6863_(boolean baby) { this.baby = baby; }
}
