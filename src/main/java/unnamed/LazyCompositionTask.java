package unnamed;

/**
 * A change to an animation that waits until its composition is loaded.
 */
public interface LazyCompositionTask {
    void run();
}
