package unnamed;

/**
 * The primitive a key manager's keys make.
 */
public interface TargetPrimitive {
}
