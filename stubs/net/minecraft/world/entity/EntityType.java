// Stand-in for Minecraft's EntityType, so the mod runs here; types the mod tells apart by class get their own.
package net.minecraft.world.entity;

import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class EntityType<T extends Entity> {
	public static final EntityType<LightningBolt> f_20465_ = register("lightning_bolt", LightningBolt::new);
	/**
	 * Spider, squid, witch, slime, bat, blaze, cave spider and enderman all create a plain Mob
	 * rather than their own classes, so class checks cannot tell them apart.
	 */
	public static final EntityType<Mob> f_20479_ = register("spider", Mob::new);
	public static final EntityType<Mob> f_20480_ = register("squid", Mob::new);
	public static final EntityType<Villager> f_20492_ = register("villager", Villager::new);
	public static final EntityType<Mob> f_20495_ = register("witch", Mob::new);
	public static final EntityType<Zombie> f_20501_ = register("zombie", Zombie::new);
	public static final EntityType<AbstractSkeleton> f_20524_ = register("skeleton", AbstractSkeleton::new);
	public static final EntityType<Mob> f_20526_ = register("slime", Mob::new);
	public static final EntityType<Zombie> f_20531_ = register("zombified_piglin", Zombie::new);
	public static final EntityType<Mob> f_20549_ = register("bat", Mob::new);
	public static final EntityType<Mob> f_20551_ = register("blaze", Mob::new);
	public static final EntityType<Mob> f_20554_ = register("cave_spider", Mob::new);
	public static final EntityType<Creeper> f_20558_ = register("creeper", Creeper::new);
	public static final EntityType<Mob> f_20566_ = register("enderman", Mob::new);

	private final BiFunction<EntityType<T>, Level, T> factory;
	private EntityType(BiFunction<EntityType<T>, Level, T> factory) { this.factory = factory; }
	private static <T extends Entity> EntityType<T> register(String id, BiFunction<EntityType<T>, Level, T> factory) {
		EntityType<T> type = new EntityType<>(factory);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
		return type;
	}
	public T m_20615_(Level level) { return factory.apply(this, level); }
}
