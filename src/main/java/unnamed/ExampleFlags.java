/*
 * Contract for a component that reports readiness, takes an iteration count and a task as a
 * suspend call, and scales a factor; availability and visibility default to true.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ExampleFlags {
    default boolean isAvailable() {
        return true;
    }

    default boolean isVisible() {
        return true;
    }

    boolean isReady();

    Object process(int iterations, Function2 task, Continuation continuation);

    float scale(float factor);
}
