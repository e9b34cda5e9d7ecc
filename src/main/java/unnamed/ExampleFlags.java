package unnamed;

/**
 * isAvailable and isVisible default to true unless an implementer overrides them.
 */
public interface ExampleFlags {
    default boolean isAvailable() {
        return true;
    }

    default boolean isVisible() {
        return true;
    }

    boolean isReady();

    Object process(int iterations, CoroutineDispatcherTask task, ContinuationBase continuation);

    float scale(float factor);
}
