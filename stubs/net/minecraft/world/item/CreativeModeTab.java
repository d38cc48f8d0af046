// Stand-in for Minecraft's CreativeModeTab, so the mod runs here.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
	private final DisplayItemsGenerator generator;
	private CreativeModeTab(Builder b) { generator = b.generator; }
	public static Builder builder() { return new Builder(); }
	public List<ItemStack> displayItems() {
		List<ItemStack> items = new ArrayList<>();
		generator.accept(new ItemDisplayParameters(), items::add);
		return items;
	}

	public static class Builder {
		private DisplayItemsGenerator generator;
		/** Title and icon are only drawn, and the stand-in draws nothing. */
		public Builder m_257941_(Component title) { return this; }
		public Builder m_257737_(Supplier<ItemStack> icon) { return this; }
		public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
		public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
	}
	/**
	 * Carries nothing; Minecraft passes enabled features, operator status and a registry lookup.
	 */
	public static class ItemDisplayParameters { }
	public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
	public interface Output {
		void m_246342_(ItemStack stack);
		default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
	}
}
