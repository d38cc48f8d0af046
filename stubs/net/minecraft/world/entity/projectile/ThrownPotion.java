// Stand-in for Minecraft's ThrownPotion, so the mod runs here.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ThrownPotion extends Entity {
	public ItemStack item = ItemStack.f_41583_;
	public float speed;
	public ThrownPotion(Level level, LivingEntity owner) {
		super(null, level);
		// Starts 1.5 above the feet; Minecraft uses eye height minus 0.1.
		m_6027_(owner.m_20185_(), owner.m_20186_() + 1.5, owner.m_20189_());
	}
	public void m_37446_(ItemStack item) { this.item = item.m_41777_(); }
	/** Aims along the rotation, pitch raised by the offset; nothing moves it in the stand-in. */
	public void m_37251_(Entity shooter, float xRot, float yRot, float offset, float speed, float inaccuracy) {
		m_7678_(m_20185_(), m_20186_(), m_20189_(), yRot, xRot + offset);
		this.speed = speed;
	}
}
