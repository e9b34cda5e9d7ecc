package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * A launcher shortcut being built: its id, label, icon and the intents it starts.
 */
public final class ShortcutSpec {
    public Context context;
    public String id;
    public CharSequence shortLabel;
    public IconCompat icon;
    public Intent[] intents;
    public PersistableBundle extras;
}
