// Replacement for the parent mod's TCConfig, so the mod runs here.
package tc4revival.config;

import net.minecraftforge.common.*;

import thaumcraft.api.config.*;

public final class TCConfig {
	public static final TCConfig SERVER = new TCConfig();
	public final RevivalConfig revival;
	private TCConfig() {
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		revival = new RevivalConfig(builder, false, () -> "revival");
		revival.bind(builder.build());
	}
}
