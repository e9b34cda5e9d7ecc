package unnamed;

/**
 * Base of the emoji metadata loader callbacks, and a holder of unrelated static helpers.
 */
public abstract class IconCache4 {
}
