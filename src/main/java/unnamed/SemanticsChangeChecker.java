package unnamed;

import android.view.accessibility.AccessibilityEvent;

import androidx.collection.MutableIntObjectMap;

/**
 * Tells accessibility services when the semantics of a composition host (view) changed since the
 * last check: a node came or went, or its text changed. checkingForSemanticsChanges is set while a
 * check is posted.
 */
public final class SemanticsChangeChecker {
    public final ComposeHostView view;
    public boolean checkingForSemanticsChanges;
    private SemanticsItem previousRoot;

    public SemanticsChangeChecker(ComposeHostView view) {
        this.view = view;
    }

    public void checkForSemanticsChanges() {
        SemanticsItem root = this.view.getSemanticsOwner().getRootNode().copy();
        if (this.previousRoot != null && changed(this.previousRoot, root)) {
            this.view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
        this.previousRoot = root;
    }

    private static boolean changed(SemanticsItem before, SemanticsItem now) {
        MutableIntObjectMap<SemanticsItem> old = new MutableIntObjectMap<>();
        MutableIntObjectMap<SemanticsItem> current = new MutableIntObjectMap<>();
        before.collect(old);
        now.collect(current);
        if (old.getSize() != current.getSize()) {
            return true;
        }
        return !current.all((id, node) -> {
            SemanticsItem was = old.get(id);
            return was != null && String.valueOf(was.text).equals(String.valueOf(node.text));
        });
    }
}
