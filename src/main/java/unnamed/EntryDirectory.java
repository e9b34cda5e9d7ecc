package unnamed;

/**
 * A table of fixed-size entries in a binary buffer; offset is where the table starts.
 */
public class EntryDirectory {
    public int offset;
}
