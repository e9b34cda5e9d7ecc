package unnamed;

/**
 * A change of a semantics node to hand to the content capture session: the node (id) appeared
 * (APPEARED, with the node), its text changed (TEXT_CHANGED) or it disappeared (DISAPPEARED).
 */
public final class ContentCaptureEvent {
    public static final int APPEARED = 0;
    public static final int TEXT_CHANGED = 1;
    public static final int DISAPPEARED = 2;

    public final int id;
    public final long timestamp;
    public final int type;
    public final SemanticsItem node;

    public ContentCaptureEvent(int id, long timestamp, int type, SemanticsItem node) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.node = node;
    }
}
