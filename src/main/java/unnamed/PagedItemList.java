/*
 * Fixed-size list over an EntryDirectory that builds a new DirectoryEntry for an index on every
 * access.
 */
package unnamed;

public final class PagedItemList extends IndexedList {
    public final int count;

    public final EntryDirectory source;

    public PagedItemList(EntryDirectory directory, int i) {
        this.source = directory;
        this.count = i;
    }

    // Each entry is 12 bytes long and follows a 4-byte header.
    @Override
    public final Object elementAt(int i) {
        EntryDirectory directory = this.source;
        // For example, index 2 with directory offset 100 gives 100 + 4 + 24 = 128.
        return new DirectoryEntry(directory, (i * 12) + (directory.offset + 4));
    }

    @Override
    public final int size() {
        return this.count;
    }
}
