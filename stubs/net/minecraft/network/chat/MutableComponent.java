// Stand-in for Minecraft's MutableComponent, so the mod runs here.
package net.minecraft.network.chat;

import java.util.*;
import java.util.stream.*;

public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }
	public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
	public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }
	@Override public String getString() {
		// Shows the key and bracketed arguments; Minecraft puts the arguments into translated
		// text.
		String own = args.length == 0 ? text : text + Arrays.stream(args)
				.map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).collect(Collectors.joining(", ", "(", ")"));
		return own + siblings.stream().map(Component::getString).collect(Collectors.joining());
	}
}
