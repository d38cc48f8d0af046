// Stand-in for Minecraft's SoundSource, so the mod runs here.
package net.minecraft.sounds;

public enum SoundSource { PLAYERS }
