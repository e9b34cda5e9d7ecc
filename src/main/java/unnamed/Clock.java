package unnamed;

/**
 * The clock the lazy values hand out.
 */
public final class Clock {
}
