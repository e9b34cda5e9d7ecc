package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The activities of the alternative launch sheet: a row each, its label over its class name. A
 * click goes to the listener with the row's position.
 */
public final class LaunchAdapter extends ItemAdapter {
    public ItemClickListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        int padding = ListUtils.dpToPx(16);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LaunchItem item = (LaunchItem) items.get(position);
        ((TextView) holder.itemView).setText(item.label + "\n" + item.className);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
    }
}
