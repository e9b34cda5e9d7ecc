package unnamed;

/**
 * The scope a layer block configures a graphics layer in.
 */
public interface ScopeEvent {
}
