/*
 * Builds KeysetMessage values, starting from its shared default instance.
 */
package unnamed;

/**
 * Builder of {@link KeysetMessage}s.
 */
public final class KeysetMessageBuilder extends MessageBuilder {
    public KeysetMessageBuilder() {
        super(KeysetMessage.getDefaultInstance());
    }
}
