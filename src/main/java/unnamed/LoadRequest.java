package unnamed;

/**
 * One image request: what to load and where it goes.
 */
public class LoadRequest {
}
