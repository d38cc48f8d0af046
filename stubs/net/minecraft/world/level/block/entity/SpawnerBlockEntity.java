// Stand-in for Minecraft's SpawnerBlockEntity, so the mod runs here.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;

public class SpawnerBlockEntity extends BlockEntity {
	/**
	 * Only these numbers are kept and nothing ever spawns, unlike Minecraft's spawner.
	 */
	private CompoundTag data = new CompoundTag();
	public SpawnerBlockEntity(BlockPos pos) {
		super(pos);
		data.m_128376_("MinSpawnDelay", (short) 200);
		data.m_128376_("MaxSpawnDelay", (short) 800);
		data.m_128376_("SpawnCount", (short) 4);
		data.m_128376_("MaxNearbyEntities", (short) 6);
	}
	public CompoundTag m_187482_() { return data.m_6426_(); }
	public void m_142466_(CompoundTag tag) { data = tag.m_6426_(); }
}
