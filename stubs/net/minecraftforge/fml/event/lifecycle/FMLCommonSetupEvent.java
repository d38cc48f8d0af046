// Stand-in for Forge's FMLCommonSetupEvent, so the mod runs here.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.*;

import net.minecraftforge.eventbus.api.*;

public class FMLCommonSetupEvent extends Event {
	public final List<Runnable> queued = new ArrayList<>();
	/**
	 * Queued work runs only when a caller runs it.
	 */
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		CompletableFuture<Void> done = new CompletableFuture<>();
		queued.add(() -> { work.run(); done.complete(null); });
		return done;
	}
}
