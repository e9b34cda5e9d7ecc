package unnamed;

/**
 * A fixed spacing and the packed offset it starts at.
 */
public interface SpacingSpec {
    long getOffset();

    float getSpacing();
}
