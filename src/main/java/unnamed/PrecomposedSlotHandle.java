package unnamed;

/**
 * Something that can be disposed of once; a is the dispose call.
 */
public interface PrecomposedSlotHandle {
    void a();
}
