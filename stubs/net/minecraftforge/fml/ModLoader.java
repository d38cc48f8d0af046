// Stand-in for Forge's mod loader, so the mod runs here.
package net.minecraftforge.fml;

import java.lang.invoke.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;

public final class ModLoader {
	private static final List<ForgeRegistry<?>> ORDER = List.of(ForgeRegistries.FLUID_TYPES, ForgeRegistries.FLUIDS,
			ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.RECIPE_SERIALIZERS, ForgeRegistries.CREATIVE_MODE_TABS);
	private static boolean loaded;

	public static synchronized void load(Class<?> modClass) throws ReflectiveOperationException {
		if (loaded) return;
		loaded = true;
		for (Class<?> vanilla : List.of(Items.class, Blocks.class, EntityType.class)) MethodHandles.lookup().ensureInitialized(vanilla);
		EventBus bus = new EventBus();
		FMLJavaModLoadingContext.get().modEventBus = bus;
		modClass.getConstructor().newInstance();
		// Only these six registries get a RegisterEvent, so entries a mod defers for mob effects
		// or entity types are never filled, and their get throws; Forge fires the event for every
		// registry.
		for (ForgeRegistry<?> registry : ORDER) bus.post(new DeferredRegister.RegisterEvent(registry.key));
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		bus.post(setup);
		setup.queued.forEach(Runnable::run);
	}

	public static void loadServerConfigs(Path dir) {
		for (ModConfig config : ModLoadingContext.get().configs)
			if (config.type() == ModConfig.Type.SERVER) config.spec().load(dir.resolve(config.fileName()));
	}

	/** args[0]: the mod class, args[1]: the server config folder. Prints what the mod registered and its settings. */
	public static void main(String[] args) throws Exception {
		if (TransformingClassLoader.relaunch(ModLoader.class, args)) return;
		Class<?> modClass = Class.forName(args[0]);
		load(modClass);
		loadServerConfigs(Path.of(args[1]));
		String namespace = modClass.getAnnotation(Mod.class).value();
		for (ForgeRegistry<?> registry : ORDER) {
			List<String> ids = registry.getEntries().stream().map(e -> e.getKey().toString()).filter(id -> id.startsWith(namespace + ":")).toList();
			System.out.println(registry.key.location() + ": " + ids.size() + " " + ids);
		}
		ForgeRegistries.CREATIVE_MODE_TABS.getEntries().forEach(e -> System.out.println("tab " + e.getKey() + ": " + e.getValue().displayItems().size() + " items"));
		for (ModConfig config : ModLoadingContext.get().configs)
			for (ForgeConfigSpec.ConfigValue<?> value : config.spec().values)
				System.out.println(config.fileName() + " " + String.join(".", value.path) + " = " + value.get());
		System.out.println("potions stack to " + new ItemStack(Items.f_42589_).getMaxStackSize());
	}
}
