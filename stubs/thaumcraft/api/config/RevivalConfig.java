// Replacement for the parent mod's RevivalConfig, so the mod runs here: a profile entry that may follow another profile.
package thaumcraft.api.config;

import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;

public class RevivalConfig {
	private final ForgeConfigSpec.ConfigValue<String> profile;
	private final String fallback;
	private final Supplier<String> inherited;
	private ForgeConfigSpec spec;

	public RevivalConfig(ForgeConfigSpec.Builder builder, boolean inherit, Supplier<String> inherited) {
		fallback = inherit ? "inherit" : "revival";
		profile = builder.comment("Rule profile: revival, original, or inherit to follow the parent mod").define("revivalProfile", fallback);
		this.inherited = inherited;
	}
	public void bind(ForgeConfigSpec spec) { this.spec = spec; }
	public String profile() {
		String own = spec.isLoaded() ? profile.get() : fallback;
		return own.equals("inherit") ? inherited.get() : own;
	}
}
