// Stand-in for Forge's EventBus, so the mod runs here: each listener hears only the event class it takes.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Consumer<Event> consumer) { }
	private final List<Listener> listeners = new ArrayList<>();

	@SuppressWarnings("unchecked")
	@Override public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener));
	}
	@Override public boolean post(Event event) {
		for (Listener l : List.copyOf(listeners)) if (l.type() == event.getClass()) l.consumer().accept(event);
		return event.isCanceled();
	}
}
