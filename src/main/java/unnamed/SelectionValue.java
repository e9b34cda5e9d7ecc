package unnamed;

/**
 * What is selected at one time.
 */
public interface SelectionValue {
}
