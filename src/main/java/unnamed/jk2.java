package unnamed;

/**
 * A change to an animation that waits until its composition is loaded.
 */
public interface jk2 {
    void run();
}
