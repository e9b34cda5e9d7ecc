package unnamed;

import kotlinx.coroutines.channels.ChannelResult;

public final class Result2 {
    public final Object value;

    public Result2(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Result2 && value.equals(((Result2) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value instanceof ChannelResult.Failed ? value.toString() : "Value(" + value + ")";
    }

    public static final ChannelResult.Failed SENTINEL = new ChannelResult.Failed();
}
