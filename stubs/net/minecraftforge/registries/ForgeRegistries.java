// Stand-in for Forge's ForgeRegistries, so the mod runs here.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.fluids.*;

public final class ForgeRegistries {
	public static final ForgeRegistry<FluidType> FLUID_TYPES = new ForgeRegistry<>(Keys.FLUID_TYPES);
	public static final ForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>(ResourceKey.create("fluid"));
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(ResourceKey.create("block"));
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(ResourceKey.create("item"));
	public static final ForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new ForgeRegistry<>(ResourceKey.create("recipe_serializer"));
	public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_);
	public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(ResourceKey.create("mob_effect"));
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(ResourceKey.create("entity_type"));
	static {
		// Only these effects are filled in; vanilla has others, such as levitation and
		// slow_falling, whose lookups give null here.
		for (String name : ("speed slowness haste mining_fatigue strength instant_health instant_damage jump_boost nausea"
				+ " regeneration resistance fire_resistance water_breathing invisibility blindness night_vision hunger weakness"
				+ " poison wither health_boost absorption saturation glowing").split(" "))
			MOB_EFFECTS.register(new ResourceLocation(name), new MobEffect(name.equals("instant_health") ? 4 : name.equals("instant_damage") ? -6 : 0));
	}

	public static final class Keys {
		public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = ResourceKey.create("forge:fluid_type");
	}
}
