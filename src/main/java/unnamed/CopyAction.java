package unnamed;

import android.content.Context;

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
        ClipboardHelper.copy(context, (String) libName.value);
        CopyToast.show(context);
        return kotlin.Unit.INSTANCE;
    }
}
