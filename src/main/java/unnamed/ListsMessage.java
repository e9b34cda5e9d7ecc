/*
 * Message class with four repeated fields: two numeric lists and two message lists. A single
 * default instance is built and registered in the static block, and n answers numbered requests.
 * The addAll methods copy a list into a fresh one before appending whenever the current list's a
 * flag is false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListsMessage extends LiteProtoMessage {
    private static final ListsMessage DEFAULT_INSTANCE;
    private ProtoNumberList ints;
    private ProtoNumberList longs;
    private ProtoMessageList items;
    private ProtoMessageList entries;

    static {
        ListsMessage listsMessage = new ListsMessage();
        DEFAULT_INSTANCE = listsMessage;
        LiteProtoMessage.l(ListsMessage.class, listsMessage);
    }

    /**
     * Every new message shares one static empty list per list type until something is added.
     */
    public ListsMessage() {
        ProtoNumberArrayList emptyList = ProtoNumberArrayList.e;
        this.ints = emptyList;
        this.longs = emptyList;
        ProtoMessageArrayList emptyItems = ProtoMessageArrayList.e;
        this.items = emptyItems;
        this.entries = emptyItems;
    }

    public static ListsMessageBuilder newBuilder() {
        return (ListsMessageBuilder) DEFAULT_INSTANCE.g();
    }

    public static ListsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object n(int op) {
        // Request numbers are shifted down by one. Request 1 returns the byte 1, 3 the
        // RawMessageInfo naming ListsMessageItem and ListsMessageEntry, 4 a new message, 5 a
        // builder on the default instance, and 6 the default instance. Request 2 and any other
        // value reach throw null, which raises NullPointerException.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = {"", "", "", ListsMessageItem.class, "", ListsMessageEntry.class};
                ListsMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", info);
            case 3:
                return new ListsMessage();
            case 4:
                return new ListsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final List getIntsList() {
        return this.ints;
    }

    public final int getIntsCount() {
        // The cast needs the field to hold a ProtoNumberArrayList; any other list type throws
        // ClassCastException.
        return ((ProtoNumberArrayList) this.ints).size();
    }

    public final List getLongsList() {
        return this.longs;
    }

    public final int getLongsCount() {
        return ((ProtoNumberArrayList) this.longs).size();
    }

    public final ProtoMessageList getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final List getEntriesList() {
        return this.entries;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final void addAllInts(Iterable iterable) {
        ProtoNumberList current = this.ints;
        // When the a flag is false, the list is swapped for v(size + size) before the elements are
        // appended; e.g. 3 elements give v(6).
        if (!((AbstractProtoList) current).a) {
            ProtoNumberArrayList list = (ProtoNumberArrayList) current;
            int size = list.c;
            this.ints = list.v(size + size);
        }
        ProtoListHelpers.addAll(iterable, this.ints);
    }

    public final void clearInts() {
        // Clearing swaps in the shared empty list instead of emptying in place, so a list returned
        // earlier by getIntsList keeps its elements.
        this.ints = ProtoNumberArrayList.e;
    }

    public final void addAllLongs(List list) {
        ProtoNumberList current = this.longs;
        if (!((AbstractProtoList) current).a) {
            ProtoNumberArrayList longList = (ProtoNumberArrayList) current;
            int size = longList.c;
            this.longs = longList.v(size + size);
        }
        ProtoListHelpers.addAll(list, this.longs);
    }

    public final void clearLongs() {
        this.longs = ProtoNumberArrayList.e;
    }

    public final void addAllItems(ArrayList arrayList) {
        ProtoMessageList current = this.items;
        if (!((AbstractProtoList) current).a) {
            int size = current.size();
            this.items = current.v(size + size);
        }
        ProtoListHelpers.addAll(arrayList, this.items);
    }

    public final void clearItems() {
        this.items = ProtoMessageArrayList.e;
    }

    public final void addAllEntries(Iterable iterable) {
        ProtoMessageList current = this.entries;
        if (!((AbstractProtoList) current).a) {
            int size = current.size();
            this.entries = current.v(size + size);
        }
        ProtoListHelpers.addAll(iterable, this.entries);
    }

    public final void clearEntries() {
        this.entries = ProtoMessageArrayList.e;
    }
}
