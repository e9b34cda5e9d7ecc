package unnamed;

/**
 * A child of a layout that can be measured once per pass.
 */
public interface LayoutChild {
    /** Measures the child under packed constraints. */
    LayoutTarget measure(long constraints);
}
