package unnamed;

/**
 * Owns the channel of pending updates.
 */
public final class ChannelOwner {
    public final Object channel;

    public ChannelOwner(Object channel) {
        this.channel = channel;
    }
}
