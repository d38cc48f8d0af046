// Stand-in for Minecraft's ResourceKey, so the mod runs here.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
	public static <T> ResourceKey<T> create(String path) { return new ResourceKey<>(new ResourceLocation(path)); }
}
