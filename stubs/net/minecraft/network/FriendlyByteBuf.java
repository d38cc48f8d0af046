// Stand-in for Minecraft's FriendlyByteBuf, so the mod runs here.
package net.minecraft.network;

import java.nio.charset.*;

import io.netty.buffer.*;

public class FriendlyByteBuf {
	private final ByteBuf source;
	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	public FriendlyByteBuf m_130130_(int value) {
		while ((value & ~0x7F) != 0) { source.writeByte(value & 0x7F | 0x80); value >>>= 7; }
		source.writeByte(value);
		return this;
	}
	public int m_130242_() {
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			if (shift >= 35) throw new IllegalStateException("VarInt too big");
			byte b = source.readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) return value;
		}
	}
	public FriendlyByteBuf m_130072_(String text, int maxLength) {
		// Minecraft throws EncoderException here and DecoderException on reads; this stub throws
		// IllegalStateException for both.
		if (text.length() > maxLength) throw new IllegalStateException("String too long: " + text.length());
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		source.writeBytes(bytes);
		return this;
	}
	public String m_130136_(int maxLength) {
		int length = m_130242_();
		if (length > maxLength * 3 || length < 0) throw new IllegalStateException("Encoded string too long: " + length);
		String text = source.readCharSequence(length, StandardCharsets.UTF_8).toString();
		if (text.length() > maxLength) throw new IllegalStateException("String too long: " + text.length());
		return text;
	}
}
