package unnamed;

/**
 * Reads a slot table. A group is a node when its second int has the node bit (0x40000000); the
 * node is the group's first slot.
 */
public final class SlotReader {
    public final SlotTable table;
    public final int[] groups;
    public final int groupsSize;
    public final Object[] slots;
    public final int slotsSize;
    public boolean closed;

    public SlotReader(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupsSize = table.groupsSize;
        this.slots = table.slots;
        this.slotsSize = table.slotsSize;
    }

    public boolean isNode(int group) {
        return (this.groups[group * 5 + 1] & 0x40000000) != 0;
    }

    public Object node(int group) {
        return isNode(group) ? this.slots[SlotGroups.dataAnchor(this.groups, group)] : null;
    }

    /** The group's slot at the index. */
    public Object groupGet(int group, int index) {
        return this.slots[SlotGroups.dataAnchor(this.groups, group) + index];
    }

    public void close() {
        if (!this.closed) {
            this.closed = true;
            this.table.readers--;
        }
    }
}
