package unnamed;

/**
 * A change of the semantics tree.
 */
public interface SemanticsEvent {
}
