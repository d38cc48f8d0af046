// Stand-in for Minecraft's Level, so the mod runs here.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.border.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

/** Block states by position (air elsewhere), block entities and entities; no sound, no listeners. */
public class Level implements LevelReader {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = new RandomSource(0);
	private final DimensionType dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<Explosion> explosions = new ArrayList<>();
	protected final List<ScheduledTick> ticks = new ArrayList<>();
	protected long gameTime;

	public Level(boolean clientSide, boolean ultraWarm) { f_46443_ = clientSide; dimension = new DimensionType(ultraWarm); }
	public List<Entity> entities() { return entities; }
	public List<Explosion> explosions() { return explosions; }
	public DimensionType m_6042_() { return dimension; }
	public long m_46467_() { return gameTime; }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
	/** Sets the block, makes its block entity, then tells the block and its six neighbours. */
	public boolean m_46597_(BlockPos pos, BlockState state) {
		BlockState old = m_8055_(pos);
		// Runs even when the state is unchanged and always returns true, unlike Minecraft, which
		// returns false and skips all updates when that state is already there.
		if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
		blockEntities.remove(pos);
		BlockEntity entity = state.m_60734_().newBlockEntity(pos, state);
		if (entity != null) { entity.level = this; blockEntities.put(pos, entity); }
		state.m_60734_().m_6807_(state, this, pos, old, false);
		for (Direction d : Direction.values()) {
			BlockState near = m_8055_(pos.m_121945_(d));
			near.m_60734_().m_6861_(near, this, pos.m_121945_(d), state.m_60734_(), pos, false);
		}
		return true;
	}
	public boolean m_7471_(BlockPos pos, boolean moving) { return m_46597_(pos, Blocks.f_50016_.m_49966_()); }
	public void m_186460_(BlockPos pos, Block block, int delay) { ticks.add(new ScheduledTick(pos, block, gameTime + delay)); }
	public void m_7260_(BlockPos pos, BlockState old, BlockState now, int flags) { }
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	/**
	 * Tests only each entity's position point against the half-open box, unlike Minecraft, which
	 * tests whether the entity's bounding box intersects it.
	 */
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(e -> type.isInstance(e) && box.contains(e.m_20185_(), e.m_20186_(), e.m_20189_()))
				.map(type::cast).filter(filter).toList();
	}
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
	public boolean m_45786_(Entity entity) {
		BlockPos feet = BlockPos.containing(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		return m_8055_(feet).m_60795_() && m_8055_(feet.m_7494_()).m_60795_();
	}
	public boolean m_45527_(BlockPos pos) {
		return blocks.keySet().stream().noneMatch(p -> p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() >= pos.m_123342_());
	}
	/**
	 * Gives only 15 or 0 from open sky, ignoring block light and time of day, unlike Minecraft.
	 */
	public int m_46803_(BlockPos pos) { return m_45527_(pos) ? 15 : 0; }
	public boolean m_46805_(BlockPos pos) { return true; }
	public boolean m_7966_(Player player, BlockPos pos) { return true; }
	public int m_141937_() { return -64; }
	public WorldBorder m_6857_() { return new WorldBorder(); }
	public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(1); }
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { }
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { }
	public void m_142346_(Entity entity, GameEvent event, BlockPos pos) { }
	/**
	 * Only records the explosion, so no block breaks and no entity is hurt, unlike Minecraft.
	 */
	public Explosion m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(x, y, z, power);
		explosions.add(explosion);
		return explosion;
	}

	public record Explosion(double x, double y, double z, float power) { }
	protected record ScheduledTick(BlockPos pos, Block block, long due) { }
	public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}
