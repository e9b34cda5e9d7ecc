package unnamed;

/**
 * What a protobuf-lite message type's schema is built from: its fields and their layout, as the
 * message returns it for its message-info operation.
 */
public interface MessageInfo {
}
