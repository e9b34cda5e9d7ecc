package unnamed;

/**
 * Visits the elements of a set.
 */
public interface ElementVisitor {
    void visit(Object element);
}
