/*
 * A dependency node that fires once with a value and then notifies each of its registered
 * dependencies. The type code it sets depends on whether the run is horizontal.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import androidx.constraintlayout.core.widgets.analyzer.HorizontalWidgetRun;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

import java.util.ArrayList;

public class CompletableListener extends BaseListener
{
    public int depth;
    public CompletableListener(WidgetRun node) {
        super(node);
        // Horizontal runs get type 2 and all other runs get type 3.
        if (!(node instanceof HorizontalWidgetRun)) {
            type = 3;
        } else {
            type = 2;
        }
    }
    @Override
    public final void complete(int i) {
        // Only the first call has any effect, so later values are ignored.
        if (completed) {
            return;
        }
        completed = true;
        value = i;
        ArrayList listeners = this.listeners;
        // The size is read once, so listeners added during the loop are not notified.
        int size = listeners.size();
        int index = 0;
        while (index < size) {
            Dependency listener = (Dependency) listeners.get(index);
            index++;
            // Each listener is passed itself as the dependency that changed.
            listener.update(listener);
        }
    }
}
