// Stand-in for Minecraft's EntityType, so the mod runs here.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<LightningBolt> f_20465_ = register("lightning_bolt", LightningBolt::new);
	public static final EntityType<Spider> f_20479_ = register("spider", Spider::new);
	public static final EntityType<Squid> f_20480_ = register("squid", Squid::new);
	public static final EntityType<Villager> f_20492_ = register("villager", Villager::new);
	public static final EntityType<Witch> f_20495_ = register("witch", Witch::new);
	public static final EntityType<Zombie> f_20501_ = register("zombie", Zombie::new);
	public static final EntityType<Skeleton> f_20524_ = register("skeleton", Skeleton::new);
	public static final EntityType<Slime> f_20526_ = register("slime", Slime::new);
	public static final EntityType<ZombifiedPiglin> f_20531_ = register("zombified_piglin", ZombifiedPiglin::new);
	public static final EntityType<Bat> f_20549_ = register("bat", Bat::new);
	public static final EntityType<Blaze> f_20551_ = register("blaze", Blaze::new);
	public static final EntityType<CaveSpider> f_20554_ = register("cave_spider", CaveSpider::new);
	public static final EntityType<Creeper> f_20558_ = register("creeper", Creeper::new);
	public static final EntityType<EnderMan> f_20566_ = register("enderman", EnderMan::new);

	private final BiFunction<EntityType<T>, Level, T> factory;
	private EntityType(BiFunction<EntityType<T>, Level, T> factory) { this.factory = factory; }
	private static <T extends Entity> EntityType<T> register(String id, BiFunction<EntityType<T>, Level, T> factory) {
		EntityType<T> type = new EntityType<>(factory);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
		return type;
	}
	public T m_20615_(Level level) { return factory.apply(this, level); }
}
