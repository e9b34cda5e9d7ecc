package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.brilavia.android.apksearcher.R;

import kotlin.jvm.functions.Function0;

/**
 * The Copy item of a row's long-press menu: puts the row's name on the clipboard and says so.
 */
public final class CopyAction implements Function0 {
    public final Object fragment;
    public final Context context;
    public final FlowSource libName;
    public final LibItemEntry libItem;

    public CopyAction(Object fragment, Context context, FlowSource libName, LibItemEntry libItem) {
        this.fragment = fragment;
        this.context = context;
        this.libName = libName;
        this.libItem = libItem;
    }

    @Override
    public Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", (String) libName.value));
        Toast.makeText(context, R.string.toast_copied_to_clipboard, Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }
}
