// Stand-in for Minecraft's SoundEvent, so the mod runs here.
package net.minecraft.sounds;

public record SoundEvent(String name) { }
