// Stand-in for Minecraft's MobEffectInstance, so the mod runs here.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private final int duration, amplifier;
	public final boolean ambient, visible;
	public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }
	public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect; this.duration = duration; this.amplifier = amplifier; this.ambient = ambient; this.visible = visible;
	}
	public MobEffect m_19544_() { return effect; }
	/**
	 * Never counts down in this stub; Minecraft's instance ticks it down.
	 */
	public int m_19557_() { return duration; }
	public int m_19564_() { return amplifier; }
	public boolean m_267577_() { return duration == -1; }
}
