package unnamed;

/**
 * A focus direction, boxed: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit.
 */
public final class FocusEventArgs {
    public final int value;

    public FocusEventArgs(int value) {
        this.value = value;
    }
}
