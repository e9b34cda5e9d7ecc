package unnamed;

/**
 * The pass of a pointer event's dispatch (initial, main or final).
 */
public interface EventPayload {
}
