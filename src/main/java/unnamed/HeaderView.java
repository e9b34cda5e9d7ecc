package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A section header: its title.
 */
public final class HeaderView extends LinearLayout {
    public final TextView title;

    public HeaderView(Context context) {
        super(context);
        this.title = new TextView(context);
        this.title.setTextSize(16.0F);
        addView(this.title);
    }

    public TextView getTitle() {
        return this.title;
    }
}
