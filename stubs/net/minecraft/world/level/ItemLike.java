// Stand-in for Minecraft's ItemLike, so the mod runs here.
package net.minecraft.world.level;

import net.minecraft.world.item.*;

public interface ItemLike {
	Item asItem();
}
