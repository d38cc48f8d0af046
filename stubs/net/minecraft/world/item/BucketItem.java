// Stand-in for Forge's BucketItem, so the mod runs here.
package net.minecraft.world.item;

import java.util.function.*;

import net.minecraft.world.level.material.*;

public class BucketItem extends Item {
	public final Supplier<? extends Fluid> fluid;
	public BucketItem(Supplier<? extends Fluid> fluid, Properties properties) { super(properties); this.fluid = fluid; }
}
