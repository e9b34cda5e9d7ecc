/*
 * Window-metrics predicate that passes the stored context to either an activity matcher or a
 * split-pair matcher, chosen by index.
 */
package unnamed;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.extensions.core.util.function.Predicate;

public final class WindowMetricsPredicate implements Predicate {
    public final int index;
    public final MetricsRule delegate;
    public final Context context;

    public WindowMetricsPredicate(MetricsRule delegate, Context context, int index) {
        this.index = index;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final boolean test(Object value) {
        // Index 0 casts the delegate to ActivityMatchers and any other index to SplitPairMatchers,
        // so the delegate's type must fit the index or the cast throws.
        switch (this.index) {
            case 0:
                return ((ActivityMatchers) this.delegate).matches(this.context, (WindowMetrics) value);
            default:
                return ((SplitPairMatchers) this.delegate).matches(this.context, (WindowMetrics) value);
        }
    }
}
