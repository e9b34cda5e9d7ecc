/*
 * Measures a text's intrinsics inside a nested mutable state snapshot, all within a trace section.
 * run takes a nested snapshot of the current writable one and makes it current. While it is
 * current, run resolves the style's defaults for the layout direction and measures with the font
 * resolver and density. It then restores the previous snapshot, applies the nested snapshot's
 * changes and disposes it.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class TextMeasureTask implements Runnable {
    public final String text;
    public final LayoutDirection measurer;
    public final FontFamily.Resolver callback;
    public final TextStyle state;
    public final Density density;

    public TextMeasureTask(TextStyle state, LayoutDirection measurer, String text, FontFamily.Resolver callback, Density density) {
        this.state = state;
        this.measurer = measurer;
        this.text = text;
        this.callback = callback;
        this.density = density;
    }

    @Override
    public final void run() {
        TextStyle style = this.state;
        LayoutDirection layoutDirection = this.measurer;
        String text = this.text;
        FontFamily.Resolver layoutItem = this.callback;
        Density density = this.density;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            StateSnapshot current = SnapshotManager.currentSnapshot();
            WritableSnapshot writable = current instanceof WritableSnapshot ? (WritableSnapshot) current : null;
            WritableSnapshot nested = writable != null ? writable.takeNested(null, null) : null;
            // With no writable current snapshot there is nothing to nest in, so run fails before
            // any measuring.
            if (nested == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                StateSnapshot previous = nested.makeCurrent();
                try {
                    TextStyle resolved = CloseableUtil.resolveDefaults(style, layoutDirection);
                    EmptyItems empty = EmptyItems.INSTANCE;
                    new TextIntrinsics(text, resolved, empty, empty, density, layoutItem).measure();
                } finally {
                    // The previous snapshot is restored in finally, so a failure while measuring
                    // does not leave the nested one current.
                    StateSnapshot.setCurrentSnapshot(previous);
                }
            } catch (Throwable th) {
                // On failure the nested snapshot is disposed without its changes being applied.
                nested.dispose();
                throw th;
            }
            // Changes are applied only after measuring succeeded, and the apply result is checked
            // before the snapshot is disposed.
            nested.applyChanges().check();
            nested.dispose();
        } catch (Throwable th) {
            // endSection runs on both the failing and the normal path, keeping it paired with
            // beginSection.
            Trace.endSection();
            throw th;
        }
        Trace.endSection();
    }
}
