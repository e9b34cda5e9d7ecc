package unnamed;

/**
 * One end of an ItemRange.
 */
public interface RangeBound {
}
