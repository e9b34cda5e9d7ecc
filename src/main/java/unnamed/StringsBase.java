package unnamed;

/**
 * Holder of the string helpers; the number-format helpers extend it.
 */
public abstract class StringsBase {
}
