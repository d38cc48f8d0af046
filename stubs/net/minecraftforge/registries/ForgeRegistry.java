// Stand-in for Forge's ForgeRegistry, so the mod runs here.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class ForgeRegistry<T> implements Registry<T> {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new HashMap<>();
	public final ResourceKey<Registry<T>> key;
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new HashMap<>();

	public ForgeRegistry(ResourceKey<Registry<T>> key) { this.key = key; BY_KEY.put(key, this); }
	@SuppressWarnings("unchecked")
	public static <T> ForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) { return (ForgeRegistry<T>) BY_KEY.get(key); }
	/**
	 * Accepts entries at any time; Forge locks its registries after loading and rejects late
	 * registration.
	 */
	public void register(ResourceLocation id, T value) {
		if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
		keys.put(value, id);
	}
	public T getValue(ResourceLocation id) { return entries.get(id); }
	public ResourceLocation getKey(T value) { return keys.get(value); }
	public Set<Map.Entry<ResourceLocation, T>> getEntries() { return entries.entrySet(); }
}
