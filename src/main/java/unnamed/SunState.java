package unnamed;

/**
 * The last day-or-night answer (a is true at night) and the time until which it holds (b).
 */
public final class SunState {
    public boolean a;
    public long b;
}
