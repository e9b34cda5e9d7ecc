package unnamed;

/**
 * One entry of an EntryDirectory, read at its byte position.
 */
public final class DirectoryEntry {
    public final EntryDirectory directory;
    public final int position;

    public DirectoryEntry(EntryDirectory directory, int position) {
        this.directory = directory;
        this.position = position;
    }
}
