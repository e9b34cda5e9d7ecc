package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of an alert dialog's items (AppCompat keeps its own one package-private).
 */
public class AlertController$RecycleListView extends ListView {
    public AlertController$RecycleListView(Context context) {
        super(context);
    }

    public AlertController$RecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
