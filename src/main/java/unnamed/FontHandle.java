package unnamed;

/**
 * A handle to a font.
 */
public interface FontHandle {
}
