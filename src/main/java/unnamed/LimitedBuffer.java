package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Key-value metadata of a crash report, each value cut to the length limit.
 */
public final class LimitedBuffer {
    public final int maxEntryLength;
    public final Map<String, String> entries = new HashMap<>();

    public LimitedBuffer(int maxEntryLength) {
        this.maxEntryLength = maxEntryLength;
    }
}
