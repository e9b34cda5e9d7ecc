/*
 * Clears a shared ResettableState and then aborts by throwing AbortSignal, rethrowing any
 * throwable through an unchecked cast so abort declares nothing.
 */
package unnamed;

public final class AbortTask extends ZipHelper {
    public final ResettableState source;

    public AbortTask(ResettableState source) {
        this.source = source;
    }

    @Override
    public final void abort() {
        try {
            // Reset runs first so the state is already cleared when the signal leaves abort.
            source.reset();
            throw new AbortSignal();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
