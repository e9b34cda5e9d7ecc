package unnamed;

/**
 * A source of data; its sub-interfaces name what it provides.
 */
public interface DataProvider {
}
