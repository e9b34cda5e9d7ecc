package unnamed;

/**
 * A lone UTF-16 surrogate, which has no UTF-8 form.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
