package unnamed;

/**
 * A drawing layer that can be told to redraw.
 */
public interface DrawLayer {
    void invalidate();
}
