package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function transform; its continuation re-enters it when resumed.
 * As the content capture of a composition host (view), it compares the host's semantics tree with
 * the copy taken last time (previousNodeIds, previousSemanticsRoot) and queues the nodes that
 * appeared, changed their text or disappeared as pendingEvents, while a capture session is on
 * (enabled). A disappearance also wakes boundsUpdateChannel.
 */
public abstract class ResultTransformer {
    public abstract Object transform(Continuation continuation);

    public ComposeHostView view;
    public boolean enabled;
    public boolean checkingForChanges;
    public long eventTimestamp;
    public MutableIntObjectMap<SemanticsItem> previousNodeIds = new MutableIntObjectMap<>();
    public SemanticsItem previousSemanticsRoot;
    public final ArrayList<ContentCaptureEvent> pendingEvents = new ArrayList<>();
    public final MessageChannel boundsUpdateChannel = new MessageChannel();

    public boolean isEnabled() {
        return this.enabled;
    }

    /** The host's semantics nodes as they are now, by id. */
    public IntObjectMap<SemanticsItem> currentNodes() {
        MutableIntObjectMap<SemanticsItem> nodes = new MutableIntObjectMap<>();
        this.view.getSemanticsOwner().getRootNode().collect(nodes);
        return nodes;
    }

    /**
     * Queues the nodes under node that were not under previous (all of them with no previous), and
     * goes on into those that were.
     */
    public void sendAppearEvents(SemanticsItem node, SemanticsItem previous) {
        HashSet<Integer> previousIds = new HashSet<>();
        if (previous != null) {
            for (SemanticsItem child : previous.children) {
                previousIds.add(child.id);
            }
        }
        for (SemanticsItem child : node.children) {
            if (!previousIds.contains(child.id)) {
                this.pendingEvents.add(new ContentCaptureEvent(child.id, this.eventTimestamp, ContentCaptureEvent.APPEARED, child));
                sendAppearEvents(child, null);
            } else {
                for (SemanticsItem old : previous.children) {
                    if (old.id == child.id) {
                        sendAppearEvents(child, old);
                    }
                }
            }
        }
    }

    /** Queues the nodes, captured before, whose text is not what it was. */
    public void checkForPropertyChanges(IntObjectMap<SemanticsItem> current) {
        current.forEach((id, node) -> {
            SemanticsItem old = this.previousNodeIds.get(id);
            if (old != null && !String.valueOf(old.text).equals(String.valueOf(node.text))) {
                this.pendingEvents.add(new ContentCaptureEvent(id, this.eventTimestamp, ContentCaptureEvent.TEXT_CHANGED, node));
            }
            return Unit.INSTANCE;
        });
    }

    /** Takes the copy the next check compares with. */
    public void updateSemanticsCopy() {
        SemanticsItem root = this.view.getSemanticsOwner().getRootNode().copy();
        MutableIntObjectMap<SemanticsItem> nodes = new MutableIntObjectMap<>();
        root.collect(nodes);
        this.previousSemanticsRoot = root;
        this.previousNodeIds = nodes;
    }
}
