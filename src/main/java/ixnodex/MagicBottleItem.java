/*
 * Item that fills from a potion-fluid source the player aims at: the source block is replaced and
 * one bottle of the held stack becomes a base potion for that fluid's id. Its stack limit follows
 * the config instead of the 8 given to the properties. Each failed check hands the stack back
 * unchanged, and when level.f_46443_ is set the method returns before any world change.
 */
package ixnodex;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class MagicBottleItem extends Item {
	public MagicBottleItem() { super(new Item.Properties().m_41487_(8)); }
	/**
	 * Read on every call, so a config change reaches existing stacks; before the config loads this
	 * is 8.
	 */
	@Override public int getMaxStackSize(ItemStack stack) { return BrewingConfig.stackSize(); }
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// ClipContext.Fluid.ANY lets the ray stop on fluid blocks, which the potion source needs.
		ItemStack stack = player.m_21120_(hand); BlockHitResult hit = m_41435_(level, player, ClipContext.Fluid.ANY);
		if (hit.m_6662_() != HitResult.Type.BLOCK) return InteractionResultHolder.m_19098_(stack);
		BlockPos pos = hit.m_82425_(); int id = PotionFluids.id(level.m_6425_(pos));
		// Stops on non-potion fluid, when m_76170_ fails, or when either the m_7966_ or the m_36204_
		// check fails for the player at pos.
		if (id == 0 || !level.m_6425_(pos).m_76170_() || !level.m_7966_(player, pos) || !player.m_36204_(pos, hit.m_82434_(), stack))
			return InteractionResultHolder.m_19098_(stack);
		// Returns a different result holder than the failure path, but leaves the world untouched
		// on this side.
		if (level.f_46443_) return InteractionResultHolder.m_19090_(stack);
		level.m_46597_(pos, Blocks.f_50016_.m_49966_());
		// ItemUtils.m_41813_ receives the held stack and the new potion, and its return value
		// becomes the hand contents.
		ItemStack result = ItemUtils.m_41813_(stack, player, PotionData.base(id).potion(false));
		level.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.PLAYERS, 1, 1);
		level.m_142346_(player, GameEvent.f_157816_, pos);
		return InteractionResultHolder.m_19096_(result);
	}
}
