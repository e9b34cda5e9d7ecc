/*
 * Pairs a log source's name with its list of dropped-event records, each holding a count and a
 * reason.
 */
package unnamed;

import java.util.List;

/**
 * The dropped events of one log source.
 */
public final class DropSummary {
    public static final int DEFAULT_COUNT = 0;

    public final String logSource;
    public final List<DroppedEvent> events;

    public DropSummary(String logSource, List<DroppedEvent> events) {
        this.logSource = logSource;
        this.events = events;
    }
}
