package unnamed;

import java.util.ArrayList;

/**
 * Queries of a slot table.
 */
public final class SlotQueries {
    private SlotQueries() {
    }

    /**
     * The groups from the root down to the group (its parents from the third int, the parent
     * anchor), then the slot index when there is one.
     */
    public static ArrayList collectPath(SlotReader reader, int group, Integer slotIndex) {
        ArrayList path = new ArrayList<>();
        for (int current = group; current >= 0; current = reader.groups[current * 5 + 2]) {
            path.add(0, current);
        }
        if (slotIndex != null) {
            path.add(slotIndex);
        }
        return path;
    }
}
