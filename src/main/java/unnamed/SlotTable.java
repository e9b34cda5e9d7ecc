package unnamed;

/**
 * A composition's slot table: groups of five ints each (the fifth the index of the group's
 * first slot) and the slots.
 */
public final class SlotTable {
    public int[] groups = new int[0];
    public int groupsSize;
    public Object[] slots = new Object[0];
    public int slotsSize;
    public int readers;

    public SlotReader openReader() {
        this.readers++;
        return new SlotReader(this);
    }
}
