// Stand-in for Minecraft's Recipe, so the mod runs here.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public interface Recipe<C extends Container> {
	ItemStack m_5874_(C container, RegistryAccess access);
	RecipeSerializer<?> m_7707_();
}
