package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.brilavia.android.apksearcher.R;

/**
 * Says that something was copied to the clipboard.
 */
public final class CopyToast {
    private CopyToast() {
    }

    public static void show(Context context) {
        Toast.makeText(context, R.string.toast_copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }
}
