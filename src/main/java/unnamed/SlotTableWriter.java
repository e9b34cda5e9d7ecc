package unnamed;

/**
 * Writes the slot table of a composition group by group.
 */
public abstract class SlotTableWriter {
    /** Moves past the current group to the next one. */
    public abstract void advance();
}
