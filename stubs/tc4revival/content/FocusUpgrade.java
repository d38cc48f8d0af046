// Replacement for the parent mod's FocusUpgrade, so the mod runs here.
package tc4revival.content;

public final class FocusUpgrade { }
