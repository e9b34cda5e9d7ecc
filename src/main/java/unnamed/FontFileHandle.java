package unnamed;

/**
 * A handle to a font file.
 */
public interface FontFileHandle extends FontHandle {
}
