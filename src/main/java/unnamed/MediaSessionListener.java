/*
 * Listener contract in which onStop and release both forward to onClose and isEnabled and isPaused
 * default to false. Implementers supply onEvent and onClose.
 */
package unnamed;

public interface MediaSessionListener extends StateObserverBase {
    default void onStop() {
        onClose();
    }

    @Override
    default void release() {
        onClose();
    }

    default boolean isEnabled() {
        return false;
    }

    default boolean isPaused() {
        return false;
    }

    void onEvent(TouchEventClassifier touchEventClassifier,
                 EventPayload data,
                 long timestamp);

    void onClose();
}
