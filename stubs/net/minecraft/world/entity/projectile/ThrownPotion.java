// Stand-in for Minecraft's ThrownPotion, so the mod runs here.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ThrownPotion extends Entity {
	public final LivingEntity owner;
	public ItemStack item = ItemStack.f_41583_;
	public double dx, dy, dz;
	public ThrownPotion(Level level, LivingEntity owner) {
		super(null, level);
		this.owner = owner;
		m_6027_(owner.m_20185_(), owner.m_20186_() + 1.5, owner.m_20189_());
	}
	public void m_37446_(ItemStack item) { this.item = item.m_41777_(); }
	/** Sets the motion along the given rotation, pitch raised by the offset, at this speed; no inaccuracy is drawn. */
	public void m_37251_(Entity shooter, float xRot, float yRot, float offset, float speed, float inaccuracy) {
		double pitch = Math.toRadians(xRot + offset), yaw = Math.toRadians(yRot);
		dx = -Math.sin(yaw) * Math.cos(pitch) * speed;
		dy = -Math.sin(pitch) * speed;
		dz = Math.cos(yaw) * Math.cos(pitch) * speed;
	}
}
