package unnamed;

/**
 * Immutable record of a span from startTime to endTime, with a final flag and its source.
 */
public final class TimedEntry {
    public final boolean isFinal;
    public final long startTime;
    public final long endTime;
    public final EntrySource source;

    public TimedEntry(long j, long j2, boolean z2, EntrySource entrySource) {
        this.startTime = j;
        this.endTime = j2;
        this.isFinal = z2;
        this.source = entrySource;
    }
}
