package unnamed;

/**
 * Describes a serialized type's elements.
 */
public interface FieldDescriptor {
    int getElementsCount();

    Iterable getElementAnnotations(int index);

    String getElementName(int index);

    Object getKind();
}
