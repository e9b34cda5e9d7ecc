package unnamed;

/**
 * Something that can be disposed of once; a is the dispose call.
 */
public interface Disposable2 {
    void a();
}
