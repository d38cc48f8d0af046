// Stand-in for Minecraft's CompoundTag, so the mod runs here.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.*;

public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	private static int type(Object v) {
		return v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3 : v instanceof Long ? 4
				: v instanceof String ? 8 : v instanceof List ? 9 : v instanceof CompoundTag ? 10 : 0;
	}
	public boolean m_128441_(String key) { return values.containsKey(key); }
	public boolean m_128425_(String key, int type) {
		int t = type(values.get(key));
		// With 99, Minecraft also matches float and double tags; here only byte to long match.
		return t == type || type == 99 && t >= 1 && t <= 4;
	}
	public void put(String key, Object value) { values.put(key, value); }
	public void putInt(String key, int value) { put(key, value); }
	public void putString(String key, String value) { put(key, value); }
	public void m_128356_(String key, long value) { put(key, value); }
	public void m_128376_(String key, short value) { put(key, value); }
	public void m_128379_(String key, boolean value) { put(key, (byte) (value ? 1 : 0)); }
	private long number(String key) { return values.get(key) instanceof Number n ? n.longValue() : 0; }
	public int getInt(String key) { return (int) number(key); }
	public short m_128448_(String key) { return (short) number(key); }
	public long m_128454_(String key) { return number(key); }
	public boolean getBoolean(String key) { return number(key) != 0; }
	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
	@SuppressWarnings("unchecked")
	public List<CompoundTag> getList(String key) { return m_128425_(key, 9) ? (List<CompoundTag>) values.get(key) : new ArrayList<>(); }
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.put(k, v instanceof CompoundTag t ? t.m_6426_()
				: v instanceof List<?> l ? l.stream().map(e -> ((CompoundTag) e).m_6426_()).collect(Collectors.toList()) : v));
		return copy;
	}
	@Override public String toString() {
		// Minecraft also marks bytes with b and longs with L and quotes strings; here only shorts
		// get a suffix.
		return values.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue() + (e.getValue() instanceof Short ? "s" : ""))
				.collect(Collectors.joining(",", "{", "}"));
	}
}
