package unnamed;

/**
 * Something held while a screen shows it, resumed when it comes to the front.
 */
public interface Releasable {
    void onResume();

    /** Lets go of what it holds, once the screen shows something else. */
    void release();
}
