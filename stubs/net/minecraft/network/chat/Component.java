// Stand-in for Minecraft's Component, so the mod runs here.
package net.minecraft.network.chat;

public interface Component {
	String getString();
	static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args); }
	static MutableComponent m_237115_(String key) { return m_237110_(key); }
	static MutableComponent m_237113_(String text) { return new MutableComponent(text, new Object[0]); }
}
