package unnamed;

/**
 * A keyline of a carousel (Material's KeylineState.Keyline), as its debug decoration draws it.
 */
public final class KeylineItem {
}
