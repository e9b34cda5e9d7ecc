package unnamed;

/**
 * Something that is disposed of when it leaves the composition.
 */
public interface Disposable {
    void dispose();
}
