// Stand-in for Forge's DeferredRegister, so the mod runs here.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
	private final ForgeRegistry<T> registry;
	private final String namespace;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(ForgeRegistry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
	public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return create(ForgeRegistry.byKey(key), namespace); }
	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(namespace, name));
		// A repeated name is accepted here and fails only later, in ForgeRegistry.register;
		// Forge's DeferredRegister throws at once. Entries added after the RegisterEvent are never
		// registered here, where Forge throws.
		entries.put((RegistryObject<T>) object, supplier);
		return object;
	}
	public void register(IEventBus bus) { bus.addListener(this::onRegister); }
	private void onRegister(RegisterEvent event) {
		if (!event.getRegistryKey().equals(registry.key)) return;
		entries.forEach((object, supplier) -> {
			object.value = supplier.get();
			registry.register(object.getId(), object.value);
		});
	}
	public Collection<RegistryObject<T>> getEntries() { return entries.keySet(); }

	public static class RegisterEvent extends Event {
		private final ResourceKey<?> key;
		public RegisterEvent(ResourceKey<?> key) { this.key = key; }
		public ResourceKey<?> getRegistryKey() { return key; }
	}
}
