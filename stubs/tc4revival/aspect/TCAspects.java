// Replacement for the parent mod's TCAspects, so the mod runs here.
package tc4revival.aspect;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public final class TCAspects {
	private static final TCAspects CATALOG = new TCAspects();
	private final Map<String, Aspect> aspects = Stream.of("aer", "terra", "ignis", "aqua", "ordo", "perditio")
			.collect(Collectors.toMap(Function.identity(), Aspect::new));
	public static TCAspects catalog() { return CATALOG; }
	public Aspect require(String name) {
		Aspect aspect = aspects.get(name);
		if (aspect == null) throw new IllegalArgumentException("Unknown aspect " + name);
		return aspect;
	}
}
