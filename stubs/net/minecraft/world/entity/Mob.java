// Stand-in for Minecraft's Mob, so the mod runs here.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
	public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
	/**
	 * Returns data untouched; Minecraft also sets follow range and handedness.
	 */
	public SpawnGroupData m_6518_(ServerLevel level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
		return data;
	}
	public void m_21373_() { }
}
