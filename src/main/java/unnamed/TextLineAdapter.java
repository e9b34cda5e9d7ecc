/*
 * Shows each CharSequence in the submitted list as one row: a full-width, selectable monospace
 * TextView at textSize sp with 16 dp of padding on each side. ListAdapter compares each new list
 * with the old one using the callback built in the constructor.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows of selectable monospace text, one per line given, at textSize sp.
 */
public final class TextLineAdapter extends ListAdapter<CharSequence, TextLineAdapter.LineHolder> {
    public final int textSize;

    public TextLineAdapter(int textSize) {
        super(new DiffUtil.ItemCallback<CharSequence>() {
            @Override
            public boolean areItemsTheSame(@NonNull CharSequence oldItem, @NonNull CharSequence newItem) {
                // Identity comparison: equal text held in a different object counts as a different
                // item, so its row is replaced rather than rebound.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull CharSequence oldItem, @NonNull CharSequence newItem) {
                // Compares the plain string values, so spans and the concrete CharSequence type
                // are ignored.
                return oldItem.toString().equals(newItem.toString());
            }
        });
        this.textSize = textSize;
    }

    @NonNull
    @Override
    public LineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        view.setTypeface(Typeface.MONOSPACE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setTextIsSelectable(true);
        int padding = ListUtils.dpToPx(16);
        view.setPadding(padding, 0, padding, 0);
        return new LineHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LineHolder holder, int position) {
        ((TextView) holder.itemView).setText(getItem(position));
    }

    /** A line's row. */
    public static final class LineHolder extends RecyclerView.ViewHolder {
        public LineHolder(TextView view) {
            super(view);
        }
    }
}
