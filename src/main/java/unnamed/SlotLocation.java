package unnamed;

/**
 * Where something was found in a slot table: its group, and its slot (null for the group's node).
 */
public final class SlotLocation {
    public final int group;
    public final Integer slotIndex;

    public SlotLocation(int group, Integer slotIndex) {
        this.group = group;
        this.slotIndex = slotIndex;
    }
}
