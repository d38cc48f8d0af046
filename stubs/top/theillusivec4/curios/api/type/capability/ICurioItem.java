// Replacement for the curios API's ICurioItem, so the mod runs here.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.*;

import top.theillusivec4.curios.api.*;

public interface ICurioItem {
	default void curioTick(SlotContext context, ItemStack stack) { }
}
