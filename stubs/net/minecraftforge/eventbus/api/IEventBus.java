// Stand-in for Forge's IEventBus, so the mod runs here.
package net.minecraftforge.eventbus.api;

import java.util.function.*;

public interface IEventBus {
	<T extends Event> void addListener(Consumer<T> listener);
	boolean post(Event event);
}
