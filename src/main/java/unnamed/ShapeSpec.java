package unnamed;

/**
 * The shape a StyleHolder draws; it adds no members.
 */
public interface ShapeSpec {
}
