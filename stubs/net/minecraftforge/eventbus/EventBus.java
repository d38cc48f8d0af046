// Stand-in for Forge's EventBus, so the mod runs here.
package net.minecraftforge.eventbus;

import java.util.*;
import java.util.function.*;

import net.jodah.typetools.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Consumer<Event> consumer) { }
	private final List<Listener> listeners = new ArrayList<>();

	@SuppressWarnings("unchecked")
	@Override public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener));
	}
	@Override public boolean post(Event event) {
		// Only listeners for the event's exact class run; Forge also delivers subclasses of the
		// listened type.
		for (Listener l : List.copyOf(listeners)) if (l.type() == event.getClass()) l.consumer().accept(event);
		return event.isCanceled();
	}
}
