package unnamed;

/**
 * Created once when CacheHolder loads.
 */
public final class tr1 {
}
