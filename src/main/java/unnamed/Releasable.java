package unnamed;

/**
 * Something held while a screen shows it, resumed when it comes to the front.
 */
public interface Releasable {
    void onResume();
}
