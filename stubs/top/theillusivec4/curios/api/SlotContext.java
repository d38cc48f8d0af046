// Replacement for the curios API's SlotContext, so the mod runs here.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.*;

public record SlotContext(String identifier, LivingEntity entity, int index, boolean cosmetic, boolean visible) { }
