package unnamed;

/**
 * Gives the offset its nodes are shifted by.
 */
public interface OffsetSource {
    int getOffset();
}
