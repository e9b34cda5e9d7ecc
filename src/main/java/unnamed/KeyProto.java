package unnamed;

/**
 * The key message of a key manager.
 */
public final class KeyProto {
}
