package unnamed;

/**
 * A chip a detail header shows: its name, icon and whether the icon is shown grey.
 */
public final class ChipInfo {
    public final boolean grayed;
    public final int iconRes;
    public final String name;

    public ChipInfo(boolean grayed, int iconRes, String name) {
        this.grayed = grayed;
        this.iconRes = iconRes;
        this.name = name;
    }
}
