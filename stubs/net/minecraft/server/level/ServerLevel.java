// Stand-in for Minecraft's ServerLevel, so the mod runs here.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
	public ServerLevel() { this(false); }
	public ServerLevel(boolean ultraWarm) { super(false, ultraWarm); }
	/** One game tick: due block ticks whose block still stands, then each living entity touches its block. */
	public void tick() {
		// Only block ticks and touch calls run; Minecraft's tick also runs weather, fluids and
		// entity movement.
		gameTime++;
		List<ScheduledTick> due = ticks.stream().filter(t -> t.due() <= gameTime).toList();
		ticks.removeAll(due);
		for (ScheduledTick t : due) {
			BlockState state = m_8055_(t.pos());
			if (state.m_60713_(t.block())) t.block().m_213897_(state, this, t.pos(), f_46441_);
		}
		for (Entity e : List.copyOf(entities())) if (e instanceof LivingEntity) {
			BlockPos pos = BlockPos.containing(e.m_20185_(), e.m_20186_(), e.m_20189_());
			m_8055_(pos).m_60734_().m_7892_(m_8055_(pos), this, pos, e);
		}
	}
}
