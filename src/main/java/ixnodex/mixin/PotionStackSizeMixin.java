package ixnodex.mixin;

import ixnodex.BrewingConfig;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Item.class)
public abstract class PotionStackSizeMixin {
    /**
     * Both method names are listed with remap off, so the injection matches whichever name the
     * runtime uses.
     */
    @Inject(method = {"getMaxStackSize()I", "m_41459_()I"}, at = @At("HEAD"), cancellable = true, remap = false)
    private void ixnodex$stackSize(CallbackInfoReturnable<Integer> cir) {
        // At runtime this mixin is applied to Item, so compare the target instance against the potion items
        if ((Object) this == Items.f_42589_ || (Object) this == Items.f_42736_) {
            // Setting the return value at HEAD skips the normal stack size; every other item keeps
            // it.
            cir.setReturnValue(BrewingConfig.stackSize());
        }
    }
}
