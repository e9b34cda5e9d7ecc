package unnamed;

/**
 * Holder of the sequence helpers; FlowUtils extends it.
 */
public abstract class SequencesBase {
}
