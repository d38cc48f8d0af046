// Stand-in for Minecraft's SoundEvents, so the mod runs here.
package net.minecraft.sounds;

public final class SoundEvents {
	public static final SoundEvent f_11770_ = new SoundEvent("item.bottle.fill");
	public static final SoundEvent f_12437_ = new SoundEvent("entity.splash_potion.throw");
}
