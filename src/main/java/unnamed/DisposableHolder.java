package unnamed;

/**
 * Holds a disposable, or null.
 */
public final class DisposableHolder {
    public Disposable disposable;
}
