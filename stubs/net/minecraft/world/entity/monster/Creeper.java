// Stand-in for Minecraft's Creeper, so the mod runs here.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Creeper extends Mob {
	public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
	private boolean powered;
	public boolean isPowered() { return powered; }
	/**
	 * Saves only powered; Minecraft also saves fuse, radius and ignition.
	 */
	@Override protected void addAdditionalSaveData(CompoundTag tag) { tag.m_128379_("powered", powered); }
	@Override protected void readAdditionalSaveData(CompoundTag tag) { powered = tag.getBoolean("powered"); }
}
