package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The children of a layout node: items holds them in order.
 */
public class ItemProvider {
    public final Items items = new Items();

    // As a list's item provider: the context of the list, its adapter (held weakly), and the ids
    // of the row's child views that take clicks and long presses.
    public Context context;
    public WeakReference adapterRef;
    public final Lazy clickViewIds = LazyKt.lazy(LazyThreadSafetyMode.NONE, ArrayList::new);
    public final Lazy longClickViewIds = LazyKt.lazy(LazyThreadSafetyMode.NONE, ArrayList::new);

    /** The view type of the rows this provider makes. */
    public int getItemViewType() {
        return 0;
    }

    /** A holder of a new row (a plain frame unless the provider makes its own). */
    public BaseViewHolder createViewHolder() {
        return new BaseViewHolder(new FrameLayout(this.context));
    }

    /** Binds the item to the row. */
    public void convert(BaseViewHolder holder, Object item) {
    }

    public void onClick(BaseViewHolder holder, View view, Object item, int position) {
    }

    public boolean onLongClick(BaseViewHolder holder, View view, Object item, int position) {
        return false;
    }

    public void onChildClick(BaseViewHolder holder, View view, Object item, int position) {
    }

    public boolean onChildLongClick(BaseViewHolder holder, View view, Object item, int position) {
        return false;
    }

    /** A growable array: the first count places of elements hold the items. */
    public static final class Items {
        public Object[] elements = new Object[16];
        public int count;

        /** The item's position, or -1 when it is not here. */
        public int indexOf(Object item) {
            for (int i = 0; i < this.count; i++) {
                if (this.elements[i] == item) {
                    return i;
                }
            }
            return -1;
        }
    }
}
