// Stand-in for Minecraft's DispenseItemBehavior, so the mod runs here.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public interface DispenseItemBehavior {
	ItemStack m_6115_(BlockSource source, ItemStack stack);
}
