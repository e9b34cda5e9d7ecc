package unnamed;

/**
 * The item a section adds to a list: the section, the index asked for, its position and the item
 * found there.
 */
public final class SectionItems {
    public final ItemSection section;
    public final Integer index;
    public final int position;
    public final Object item;

    public SectionItems(ItemSection section, Integer index, int position, Object item) {
        this.section = section;
        this.index = index;
        this.position = position;
        this.item = item;
    }

    public static SectionItems create(ItemSection section, Integer index, int position, Object item) {
        return new SectionItems(section, index, position, item);
    }
}
