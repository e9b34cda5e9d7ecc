package unnamed;

/**
 * One row of the snapshot detail: a library, component, permission or metadata name (title is
 * what the row shows of it), the text under it, how it differs (diffType: 0 added, 1 removed,
 * 2 changed, 3 moved) and which part of the app it belongs to (itemType: 0 native libraries,
 * 1 services, 2 activities, 3 receivers, 4 providers, 7 permissions, 8 metadata).
 */
public final class DiffRow {
    public final String name;
    public final String title;
    public final CharSequence text;
    public final int diffType;
    public final int itemType;

    public DiffRow(String name, String title, CharSequence text, int diffType, int itemType) {
        this.name = name;
        this.title = title;
        this.text = text;
        this.diffType = diffType;
        this.itemType = itemType;
    }
}
