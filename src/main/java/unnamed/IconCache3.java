package unnamed;

/**
 * A holder of static helpers; its simple name also names the artificial boundary frame of
 * recovered coroutine stack traces.
 */
public final class IconCache3 {
    private IconCache3() {
    }
}
