/*
 * A falling block that, on its scheduled tick, removes itself and every touching block of the same
 * kind and drops them as one item stack. When it has no such neighbours it falls back to the
 * normal falling-block tick. Neighbour changes schedule that tick with a delay of 2.
 */
package ixnodex;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Falling potion block. Touching blocks of the same kind merge into a single dropped item stack.
 */
public class SemiSolidPotionBlock extends FallingBlock {
    public SemiSolidPotionBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_49992_).m_60978_(0.5F));
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos from, boolean moving) {
        super.m_6861_(state, level, pos, block, from, moving);
        if (!level.f_46443_) {
            // Skipped when level.f_46443_ is set, so this call only schedules where that flag is
            // false.
            level.m_186460_(pos, this, 2);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The position may hold a different block by the time the tick runs; then nothing is
        // merged or dropped.
        if (!level.m_8055_(pos).m_60713_(this)) {
            return;
        }
        ArrayList<BlockPos> neighbors = new ArrayList<>();
        // Only merge while few item entities lie around
        if (level.m_45976_(ItemEntity.class,
                new AABB(pos.m_7918_(-2, -1, -2), pos.m_7918_(3, 1, 3))).size() < 10) {
            // Checks the 3x3x3 cube around pos, 26 cells besides pos itself, and stores each match
            // through m_7949_ rather than the object the loop hands out.
            for (BlockPos neighbor : BlockPos.m_121940_(pos.m_7918_(-1, -1, -1), pos.m_7918_(1, 1, 1))) {
                if (!neighbor.equals(pos) && level.m_8055_(neighbor).m_60713_(this)) {
                    neighbors.add(neighbor.m_7949_());
                }
            }
        }
        // Example: two matching neighbours remove three blocks, pos included, and drop one stack
        // of 3. With no neighbours, or with ten or more item entities nearby, the block acts as a
        // plain falling block.
        if (!neighbors.isEmpty()) {
            neighbors.forEach(neighbor -> level.m_7471_(neighbor, false));
            level.m_7471_(pos, false);
            m_49840_(level, pos, new ItemStack(this, neighbors.size() + 1));
        } else {
            super.m_213897_(state, level, pos, random);
        }
    }
}
