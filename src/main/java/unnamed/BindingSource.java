package unnamed;

/**
 * Where a bound value comes from.
 */
public interface BindingSource {
}
