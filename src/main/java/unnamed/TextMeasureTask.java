package unnamed;

import android.os.Trace;

/**
 * Measures text inside a nested mutable snapshot, wrapped in a BackgroundTextMeasurement trace
 * section.
 */
public final class TextMeasureTask implements Runnable {
    public final String text;
    public final LayoutDirection measurer;
    public final LayoutItem callback;
    public final TextStyleSpec state;
    public final DensitySpec density;

    public TextMeasureTask(TextStyleSpec state, LayoutDirection measurer, String text, LayoutItem callback, DensitySpec density) {
        this.state = state;
        this.measurer = measurer;
        this.text = text;
        this.callback = callback;
        this.density = density;
    }

    @Override
    public final void run() {
        TextStyleSpec style = this.state;
        LayoutDirection layoutDirection = this.measurer;
        String text = this.text;
        LayoutItem layoutItem = this.callback;
        DensitySpec density = this.density;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot2 current = SnapshotManager.currentSnapshot();
            WritableSnapshot writable = current instanceof WritableSnapshot ? (WritableSnapshot) current : null;
            WritableSnapshot nested = writable != null ? writable.takeNested(null, null) : null;
            // A current snapshot that is not writable cannot nest, so measurement is refused.
            if (nested == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                Snapshot2 previous = nested.makeCurrent();
                try {
                    TextStyleSpec resolved = CloseableUtil.resolveDefaults(style, layoutDirection);
                    EmptyItems empty = EmptyItems.INSTANCE;
                    new TextIntrinsics(text, resolved, empty, empty, density, layoutItem).measure();
                } finally {
                    // The previous snapshot is restored even if measuring throws.
                    Snapshot2.restoreCurrent(previous);
                }
            } catch (Throwable th) {
                // On failure, the nested snapshot is disposed without applying its changes.
                nested.dispose();
                throw th;
            }
            // Changes are applied and checked only after a successful measurement, then the
            // snapshot is disposed.
            nested.applyChanges().check();
            nested.dispose();
        } catch (Throwable th) {
            // The trace section is ended on both the normal and the failing path.
            Trace.endSection();
            throw th;
        }
        Trace.endSection();
    }
}
