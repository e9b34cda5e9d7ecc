/*
 * Wraps the value of a channel operation. Equality and hash come from the wrapped value, and
 * toString prints a failure as it is and any other value wrapped.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelResult;

public final class ChannelResultBox {
    public final Object value;

    public ChannelResultBox(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ChannelResultBox && value.equals(((ChannelResultBox) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // A value of 5 prints as "Value(5)".
        return value instanceof ChannelResult.Failed ? value.toString() : "Value(" + value + ")";
    }

    /**
     * One shared failed instance that callers can compare against.
     */
    public static final ChannelResult.Failed SENTINEL = new ChannelResult.Failed();
}
