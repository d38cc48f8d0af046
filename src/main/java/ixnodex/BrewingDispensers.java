/*
 * Installs dispenser behaviours for the magic bottle, the empty bucket, the magic bucket and every
 * potion-fluid family bucket, all acting on the position that front() computes from the dispenser.
 * Bottles and collecting buckets turn a potion source there into filled items, while each family
 * bucket places its block and hands back an empty container. The empty-bucket and family
 * behaviours read MAGIC_BUCKET on each dispense, so a config change applies without registering
 * again.
 */
package ixnodex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public final class BrewingDispensers {
	private BrewingDispensers() { }

	public static void register() {
		DispenserBlock.m_52672_(IxnoDex.MAGIC_BOTTLE.get(), new DefaultDispenseItemBehavior() {
			protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
				BlockPos pos = front(source); FluidState fluid = source.m_7727_().m_6425_(pos);
				int id = PotionFluids.id(fluid);
				// An id of 0 means the fluid is not a potion; in that case, or when m_76170_
				// fails, the bottles stay in the dispenser unchanged.
				if (id == 0 || !fluid.m_76170_()) return stack;
				source.m_7727_().m_46597_(pos, Blocks.f_50016_.m_49966_());
				ItemStack output = PotionData.base(id).potion(false);
				// One source converts the whole stack, so a dispenser slot of 5 bottles yields 5
				// base potions.
				output.m_41764_(stack.m_41613_());
				return output;
			}
		});
		// Taken before the empty bucket gets its new behaviour below, so this fallback is whatever
		// m_7216_ returned at that point; moving it after that registration would change what it
		// holds.
		DispenseItemBehavior vanilla = ((DispenserBlock) Blocks.f_50061_).m_7216_(new ItemStack(Items.f_42446_));
		DefaultDispenseItemBehavior potionCollector = new DefaultDispenseItemBehavior() {
			protected ItemStack m_7498_(BlockSource s, ItemStack stack) {
				// Fluid that fails m_76170_ goes to the parent behaviour; otherwise collect()
				// handles the bucket.
				if (!s.m_7727_().m_6425_(front(s)).m_76170_()) return super.m_7498_(s, stack);
				return collect(s, stack);
			}
		};
		// Chosen when MAGIC_BUCKET is on, so plain buckets facing potion fluid are dispensed as
		// items instead of filling.
		DefaultDispenseItemBehavior eject = new DefaultDispenseItemBehavior();
		// Empty buckets facing potion fluid are either ejected or used to collect it, depending on config.
		DispenserBlock.m_52672_(Items.f_42446_, (s, stack) ->
				PotionFluids.id(s.m_7727_().m_6425_(front(s))) != 0
						? (BrewingConfig.MAGIC_BUCKET.get() ? eject : potionCollector).m_6115_(s, stack)
						: vanilla.m_6115_(s, stack));
		DispenserBlock.m_52672_(IxnoDex.MAGIC_BUCKET.get(), potionCollector);
		for (PotionFluids.Family family : PotionFluids.ALL) {
			// Each family gets its own behaviour that captures that family's block and bucket.
			DispenserBlock.m_52672_(family.bucket.get(), new DefaultDispenseItemBehavior() {
				protected ItemStack m_7498_(BlockSource s, ItemStack stack) {
					BlockPos pos = front(s);
					// If m_46859_ fails at the target, the full bucket is kept and nothing is
					// placed.
					if (!s.m_7727_().m_46859_(pos)) return stack;
					s.m_7727_().m_46597_(pos, family.block.get().m_49966_());
					return new ItemStack(BrewingConfig.MAGIC_BUCKET.get() ? IxnoDex.MAGIC_BUCKET.get() : Items.f_42446_);
				}
			});
		}
	}

	private static BlockPos front(BlockSource s) {
		return s.m_7961_().m_121945_(s.m_6414_().m_61143_(DispenserBlock.f_52659_));
	}

	private static ItemStack collect(BlockSource s, ItemStack stack) {
		// The fluid is read from the block state, so a state whose fluid fails m_76170_ keeps the
		// bucket stack.
		BlockPos pos = front(s); BlockState state = s.m_7727_().m_8055_(pos); FluidState fluid = state.m_60819_();
		if (!fluid.m_76170_()) return stack;
		if (state.m_60734_() instanceof BucketPickup pickup) {
			ItemStack filled = pickup.m_142598_(s.m_7727_(), pos, state);
			// An empty result from m_142598_ leaves the bucket stack as it was.
			if (filled.m_41619_()) return stack;
			stack.m_41774_(1);
			// With a single bucket the filled one replaces the stack; with 3, one is used, 2
			// remain and the filled bucket goes into the dispenser contents.
			if (stack.m_41619_()) return filled;
			// No room in the dispenser for the filled bucket: drop it out instead.
			if (((DispenserBlockEntity) s.m_8118_()).m_59237_(filled) < 0)
				new DefaultDispenseItemBehavior().m_6115_(s, filled);
			return stack;
		}
		// Blocks that are not BucketPickup keep the stack even if their fluid passed the check.
		return stack;
	}
}
