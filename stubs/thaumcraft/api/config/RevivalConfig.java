// Replacement for the parent mod's RevivalConfig, so the mod runs here.
package thaumcraft.api.config;

import java.util.function.*;

import net.minecraftforge.common.*;

public class RevivalConfig {
	private final ForgeConfigSpec.ConfigValue<String> profile;
	private final Supplier<String> parent;
	private ForgeConfigSpec spec;

	public RevivalConfig(ForgeConfigSpec.Builder builder, boolean follow, Supplier<String> parent) {
		profile = builder.define("revivalProfile", follow ? "inherit" : "revival");
		this.parent = parent;
	}
	public void bind(ForgeConfigSpec spec) { this.spec = spec; }
	/** The configured profile, or the parent's where it is "inherit". */
	public String profile() {
		String own = spec.isLoaded() ? profile.get() : profile.getDefault();
		return own.equals("inherit") ? parent.get() : own;
	}
}
