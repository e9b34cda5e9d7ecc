package unnamed;

/**
 * The animator a StyleHolder runs; it adds no members.
 */
public interface StyleAnimator {
}
