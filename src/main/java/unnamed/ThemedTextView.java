package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompatTextView subclass that only adds a constructor taking a Context.
 */
public final class ThemedTextView extends AppCompatTextView {
    public ThemedTextView(Context context) {
        super(context);
    }
}
