package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

import java.util.ArrayList;

/**
 * A node of the constraint solver's dependency graph, owned by a widget run: completed once with
 * a value, it then updates the dependencies in listeners.
 */
public class BaseListener {
    public final WidgetRun run;
    public int type;
    public boolean completed;
    public int value;
    public final ArrayList listeners = new ArrayList();

    public BaseListener(WidgetRun run) {
        this.run = run;
    }

    public void complete(int value) {
        if (this.completed) {
            return;
        }
        this.completed = true;
        this.value = value;
        for (Object listener : this.listeners) {
            ((Dependency) listener).update((Dependency) listener);
        }
    }
}
