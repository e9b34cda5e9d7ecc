package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * A queue of reports that can be sent at once, at the highest priority, through its transport
 * (holder.value: the transport's context).
 */
public final class PriorityTask {
    public final Holder holder;

    public PriorityTask(TransportContext context) {
        this.holder = new Holder(context);
    }

    /** The transport the reports go through. */
    public static final class Holder {
        public final TransportContext value;

        public Holder(TransportContext value) {
            this.value = value;
        }
    }
}
