package unnamed;

/**
 * A piece of a {@link Buffer}: bytes data[pos, limit) are readable, and the segments of one buffer
 * form a circular doubly linked list.
 */
public final class Segment {
    /** The size of every segment's array. */
    public static final int SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[SIZE];
    }

    /** Unlinks this segment and returns the one that followed it, or null if it was alone. */
    public Segment pop() {
        Segment result = this.next != this ? this.next : null;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }
}
