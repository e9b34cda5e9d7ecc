package unnamed;

import android.content.Intent;

/**
 * An action of the app-info sheet: its icon, its label and the intent it starts.
 */
public final class AppInfoItem {
    public final int iconRes;
    public final int labelRes;
    public final Intent intent;

    public AppInfoItem(int iconRes, int labelRes, Intent intent) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.intent = intent;
    }
}
