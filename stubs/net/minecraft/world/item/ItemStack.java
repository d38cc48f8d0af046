// Stand-in for Minecraft's ItemStack, so the mod runs here.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
	public Item m_41720_() { return item; }
	public int m_41613_() { return count; }
	public void m_41764_(int count) { this.count = count; }
	public void m_41774_(int amount) { count -= amount; }
	/**
	 * Emptiness rests on a null item; Minecraft uses air instead.
	 */
	public boolean m_41619_() { return item == null || count <= 0; }
	public boolean m_150930_(Item other) { return !m_41619_() && item == other; }
	public boolean m_41782_() { return tag != null; }
	public CompoundTag m_41783_() { return tag; }
	public void m_41751_(CompoundTag tag) { this.tag = tag; }
	public CompoundTag getOrCreateTag() { if (tag == null) tag = new CompoundTag(); return tag; }
	public int getMaxStackSize() { return m_41619_() ? 64 : item.getMaxStackSize(this); }
	public ItemStack m_41777_() {
		// Copies even an empty stack, where Minecraft returns the shared empty stack.
		ItemStack copy = new ItemStack(item, count);
		if (tag != null) copy.tag = tag.m_6426_();
		return copy;
	}
	public ItemStack split(int amount) {
		ItemStack part = m_41777_();
		part.count = Math.min(amount, count);
		count -= part.count;
		return part;
	}
	public CompoundTag save() {
		CompoundTag out = new CompoundTag();
		out.putString("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
		// Stored as an int; Minecraft stores Count as a byte.
		out.putInt("Count", count);
		if (tag != null) out.put("tag", tag.m_6426_());
		return out;
	}
	public static ItemStack of(CompoundTag saved) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.getString("id"))), saved.getInt("Count"));
		if (saved.m_128425_("tag", 10)) stack.tag = saved.getCompound("tag").m_6426_();
		return stack;
	}
}
