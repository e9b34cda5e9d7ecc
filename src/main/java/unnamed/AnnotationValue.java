package unnamed;

/**
 * A value attached to a range of an annotated string.
 */
public interface AnnotationValue {
}
