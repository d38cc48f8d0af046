/*
 * Liquid block for one potion fluid that reacts with its surroundings and applies its effect to
 * living entities touching it. When the level's f_46443_ flag is clear, placement and neighbor
 * changes schedule a tick one step later. Both tick callbacks run react, which tests the
 * supportive-potion condition first and then neighbors in a fixed order. Entity contact applies
 * the effect on a fixed period and records the time in the entity's persistent data.
 */
package ixnodex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class PotionLiquidBlock extends LiquidBlock {
    /**
     * The family's 1-based potion id, used for BrewingRules checks and compared with
     * PotionFluids.id of nearby fluids.
     */
    public final int potionId;

    public PotionLiquidBlock(PotionFluids.Family family) {
        super(family.source, BlockBehaviour.Properties.m_60926_(Blocks.f_49990_).m_60977_());
        potionId = family.id;
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState old, boolean moving) {
        super.m_6807_(state, level, pos, old, moving);
        // Schedules react for one step after placement; nothing is scheduled when f_46443_ is set.
        if (!level.f_46443_) level.m_186460_(pos, this, 1);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos from, boolean moving) {
        super.m_6861_(state, level, pos, block, from, moving);
        if (!level.f_46443_) level.m_186460_(pos, this, 1);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        react(level, pos);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        react(level, pos);
    }

    public void react(ServerLevel level, BlockPos pos) {
        // A scheduled tick can arrive after the block has been replaced, so react stops when pos
        // no longer holds this block.
        if (!level.m_8055_(pos).m_60713_(this))
            return;
        boolean good = BrewingRules.support(potionId);
        // A supportive potion that meets these conditions is replaced by Blocks.f_50016_ before
        // exploding. The first condition is tested on the fluid at pos and the rest on the
        // position above.
        if (good && level.m_6425_(pos).m_76170_() && (level.m_6042_().f_63857_()
            || level.m_45527_(pos.m_7494_()) && level.m_46803_(pos.m_7494_()) == 15)) {
            level.m_46597_(pos, Blocks.f_50016_.m_49966_());
            explode(level, pos);
            return;
        }
        // Down is never checked. The first neighbor that matches a rule decides, and every rule
        // returns, so a call makes at most one reaction. Neighbors that fail the m_46805_ check,
        // hold the same potion or match no rule are passed over.
        for (Direction d : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST,
            Direction.UP}) {
            BlockPos near = pos.m_121945_(d);
            if (!level.m_46805_(near))
                continue;
            BlockState state = level.m_8055_(near);
            FluidState fluid = state.m_60819_();
            int other = PotionFluids.id(fluid);
            if (other != potionId) {
                // When one potion is supportive and the other is not, the block explodes and is
                // left in place. Otherwise it becomes one of four blocks: for example, two
                // supportive potions give f_49994_ when both or neither are instant, and f_49992_
                // when they differ.
                if (other != 0) {
                    if (good != BrewingRules.support(other)) {
                        explode(level, pos);
                        return;
                    }
                    boolean same = BrewingRules.instant(potionId) == BrewingRules.instant(other);
                    level.m_46597_(pos, (good
                        ? same ? Blocks.f_49994_ : Blocks.f_49992_
                        : same ? Blocks.f_50134_ : Blocks.f_50135_).m_49966_());
                    ReactionSpawns.potionPair(level, pos, potionId, other);
                    return;
                }
                // Next to a fluid tagged f_13132_, supportive potions explode and all others
                // become Blocks.f_50080_.
                if (fluid.m_205070_(FluidTags.f_13132_)) {
                    if (good) explode(level, pos);
                    else level.m_46597_(pos, Blocks.f_50080_.m_49966_());
                    return;
                }
                // A non-empty neighbor fluid with light level 9 or more turns this block into
                // f_50058_ or f_50141_. A non-supportive potion also spawns two pairs of mobs, the
                // second pair with 0.8 as the last argument.
                if (!fluid.m_76178_() && fluid.getFluidType().getLightLevel(fluid, level, near) >= 9) {
                    level.m_46597_(pos, (good ? Blocks.f_50058_ : Blocks.f_50141_).m_49966_());
                    if (!good) {
                        ReactionSpawns.spawn(level, pos, EntityType.f_20558_, 1.0);
                        ReactionSpawns.spawn(level, pos, EntityType.f_20551_, 1.0);
                        ReactionSpawns.spawn(level, pos, EntityType.f_20558_, 0.8);
                        ReactionSpawns.spawn(level, pos, EntityType.f_20551_, 0.8);
                    }
                    return;
                }
                // Only reached when the neighbor also holds a non-empty fluid; flammability is
                // asked from the side that faces this block.
                if (!fluid.m_76178_() && state.isFlammable(level, near, d.m_122424_())) {
                    if (good) explode(level, pos);
                    else {
                        level.m_46597_(pos, Blocks.f_50353_.m_49966_());
                        ReactionSpawns.spawn(level, pos, EntityType.f_20531_, 1.0);
                        ReactionSpawns.spawn(level, pos, EntityType.f_20524_, 1.0);
                        ReactionSpawns.spawn(level, pos, EntityType.f_20531_, 0.8);
                        ReactionSpawns.spawn(level, pos, EntityType.f_20524_, 0.8);
                    }
                    return;
                }
                if (fluid.m_205070_(FluidTags.f_13131_)) {
                    level.m_46597_(pos, (good ? Blocks.f_50195_ : Blocks.f_50129_).m_49966_());
                    return;
                }
                // The last two rules test the neighbor block itself: f_50083_ explodes only
                // supportive potions, while f_50126_ turns any potion into SEMI_SOLID.
                if (state.m_60713_(Blocks.f_50083_) && good) {
                    explode(level, pos);
                    return;
                }
                if (state.m_60713_(Blocks.f_50126_)) {
                    level.m_46597_(pos, IxnoDex.SEMI_SOLID.get().m_49966_());
                    return;
                }
            }
        }
    }

    private void explode(ServerLevel level, BlockPos pos) {
        // With EXPLOSIONS off nothing blows up, but a block already set before the call, as in the
        // supportive check, stays changed.
        if (BrewingConfig.EXPLOSIONS.get())
            level.m_254849_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), BrewingConfig.POWER.get(),
                Level.ExplosionInteraction.BLOCK);
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        super.m_7892_(state, level, pos, entity);
        if (level.f_46443_ || !(entity instanceof LivingEntity living))
            return;
        // Instant potions act when m_46467_ is a multiple of 60 and others on multiples of 20, so
        // at 120 both act and at 140 only non-instant ones do.
        int period = BrewingRules.instant(potionId) ? 60 : 20;
        if (level.m_46467_() % period != 0L)
            return;
        // Apply at most once per game tick per entity and potion
        CompoundTag data = living.getPersistentData();
        // The key includes the potion id, so different potions are tracked separately on the same
        // entity.
        String key = "ixnodex:contact_" + potionId;
        if (data.m_128441_(key) && data.m_128454_(key) == level.m_46467_())
            return;
        data.m_128356_(key, level.m_46467_());
        MobEffect effect = PotionData.base(potionId).effect();
        // Instant effects are applied directly through the effect with no source entities; others
        // give a 100-tick effect instance.
        if (BrewingRules.instant(potionId))
            effect.m_19461_(null, null, living, 0, 1.0);
        else
            living.m_7292_(new MobEffectInstance(effect, 100));
        // Id 7 is instant_damage in PotionData.NAMES; a villager touching it drops one
        // Items.f_42616_ at the block when the random value is below 0.05.
        if (potionId == 7 && living instanceof Villager && level.f_46441_.m_188500_() < 0.05)
            m_49840_(level, pos, new ItemStack(Items.f_42616_));
    }
}
