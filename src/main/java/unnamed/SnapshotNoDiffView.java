package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The content of the sheet of an app a snapshot shows without changes.
 */
public class SnapshotNoDiffView extends LinearLayout {
    public SnapshotNoDiffView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
