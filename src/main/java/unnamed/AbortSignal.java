package unnamed;

/**
 * Thrown by an abort step once its state has been reset.
 */
public final class AbortSignal extends RuntimeException {
}
