// Stand-in for Forge's ForgeConfigSpec, so the mod runs here.
package net.minecraftforge.common;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;

public class ForgeConfigSpec {
	public final List<ConfigValue<?>> values;
	private boolean loaded;
	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
	public boolean isLoaded() { return loaded; }
	/** Reads each value; a missing file or key, or a wrong type or range, gives the default. */
	public void load(Path file) {
		// Bad or missing values fall back to defaults only in memory and no file is written,
		// unlike Forge, which corrects the file and saves it.
		Config toml = Files.exists(file) ? new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR) : Config.inMemory();
		for (ConfigValue<?> value : values) value.load(toml.get(value.path));
		loaded = true;
	}

	public static class Builder {
		private final List<String> section = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		/** Comments go only into a written file, and the stand-in writes none. */
		public Builder comment(String comment) { return this; }
		public Builder push(String name) { section.add(name); return this; }
		public Builder pop() { section.remove(section.size() - 1); return this; }
		private <V extends ConfigValue<?>> V add(V value) { values.add(value); return value; }
		private List<String> path(String name) { List<String> path = new ArrayList<>(section); path.add(name); return path; }
		public <T> ConfigValue<T> define(String name, T value) { return add(new ConfigValue<>(path(name), value, value.getClass()::isInstance)); }
		public BooleanValue define(String name, boolean value) { return add(new BooleanValue(path(name), value)); }
		public IntValue defineInRange(String name, int value, int min, int max) { return add(new IntValue(path(name), value, min, max)); }
		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values));
			values.forEach(v -> v.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> {
		public final List<String> path;
		private final T defaultValue;
		private final Predicate<Object> valid;
		private ForgeConfigSpec spec;
		private T value;
		ConfigValue(List<String> path, T defaultValue, Predicate<Object> valid) {
			this.path = path; this.defaultValue = defaultValue; this.valid = valid;
		}
		public T get() {
			if (spec == null || !spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded.");
			return value;
		}
		/**
		 * Sets only the held value, while Forge also puts it into the loaded config.
		 */
		public void set(T value) { this.value = value; }
		public T getDefault() { return defaultValue; }
		protected T convert(Object raw) { @SuppressWarnings("unchecked") T t = (T) raw; return t; }
		void load(Object raw) { value = raw != null && valid.test(raw) ? convert(raw) : defaultValue; }
	}
	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, boolean value) { super(path, value, Boolean.class::isInstance); }
	}
	public static class IntValue extends ConfigValue<Integer> {
		IntValue(List<String> path, int value, int min, int max) {
			super(path, value, raw -> raw instanceof Number n && n.longValue() >= min && n.longValue() <= max);
		}
		@Override protected Integer convert(Object raw) { return ((Number) raw).intValue(); }
	}
}
