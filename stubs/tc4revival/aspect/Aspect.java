// Replacement for the parent mod's Aspect, so the mod runs here.
package tc4revival.aspect;

public record Aspect(String name) { }
