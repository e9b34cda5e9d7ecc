package unnamed;

/**
 * The alignment line a fraction is asked for.
 */
public interface MeasureContext {
}
