package unnamed;

/**
 * Reading the ints of slot-table groups.
 */
public final class SlotGroups {
    private SlotGroups() {
    }

    /** The index of the group's first slot: its fifth int. */
    public static int dataAnchor(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
