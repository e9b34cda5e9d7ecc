package unnamed;

/**
 * Told once, when its lifecycle owner is created.
 */
public interface OnCreateTarget {
    void onCreated();
}
