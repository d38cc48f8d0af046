// Stand-in for Minecraft's Entity, so the mod runs here.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.world.level.*;

public class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private float yRot, xRot;
	protected boolean shiftKeyDown;

	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public CompoundTag getPersistentData() { return persistentData; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public boolean m_6144_() { return shiftKeyDown; }
	public void m_6027_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6027_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
	/**
	 * Writes only subclass data; Minecraft also saves position, rotation, motion and persistent
	 * data.
	 */
	public CompoundTag m_20240_(CompoundTag tag) { addAdditionalSaveData(tag); return tag; }
	/**
	 * Likewise restores only subclass data.
	 */
	public void m_20258_(CompoundTag tag) { readAdditionalSaveData(tag); }
	protected void addAdditionalSaveData(CompoundTag tag) { }
	protected void readAdditionalSaveData(CompoundTag tag) { }
}
