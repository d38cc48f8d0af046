// Replacement for the parent mod's InfusionOutput, so the mod runs here.
package tc4revival.content;

import net.minecraft.world.item.*;

public interface InfusionOutput {
	ItemStack apply(ItemStack center);
	static InfusionOutput item(ItemStack output) { return center -> output.m_41777_(); }
}
