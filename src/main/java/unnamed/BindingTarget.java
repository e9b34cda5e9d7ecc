package unnamed;

/**
 * Where a bound value goes.
 */
public interface BindingTarget {
}
