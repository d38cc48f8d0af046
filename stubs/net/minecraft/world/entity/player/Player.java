// Stand-in for Minecraft's Player, so the mod runs here.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	/**
	 * A plain unbounded list; Minecraft's inventory has fixed slots.
	 */
	public final List<ItemStack> inventory = new ArrayList<>();
	public final List<Component> messages = new ArrayList<>();

	public Player(Level level) { super(null, level); }
	public Abilities m_150110_() { return abilities; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
	public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
	/**
	 * Always allows; Minecraft checks build permission and the block.
	 */
	public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return true; }
	public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
}
