package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The header row of a libraries list: the app's name, version and description, a divider and
 * three special buttons.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView appName;
    public TextView appVersion;
    public TextView appDescription;
    public View divider;
    public Button specialButton1;
    public Button specialButton2;
    public Button specialButton3;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
