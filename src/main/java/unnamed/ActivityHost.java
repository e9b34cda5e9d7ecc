package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;

import java.util.Iterator;

/**
 * Binds a Context to its view model, preferences and the first Activity found from that context.
 */
public final class ActivityHost {
    public final Context context;
    public final Activity activity;
    public final boolean attached;
    public final HostCallback listener;
    public final PreferenceAccessor prefs;
    public boolean ready;
    public final HostViewModel viewModel;
    public final PackageManagerHolder lazyValue;

    public ActivityHost(Context context) {
        this.context = context;
        this.viewModel = new HostViewModel(this, new LazyValueProvider(this, 0));
        this.prefs = new PreferenceAccessor(context, 1);
        // Takes the first Activity in the generated sequence of contexts, or null if there is none.
        Iterator it = SequenceUtils.generate(context, new IndexedFunction(22)).iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!(((Context) obj) instanceof Activity));
        // activity is null when no context in the generated sequence is an Activity.
        this.activity = (Activity) obj;
        this.listener = new HostCallback(4, this);
        this.attached = true;
        // viewModel must exist before this point because both navigators go into its navigator
        // registry. The graph navigator is given that same registry.
        NavigatorProvider registry = this.viewModel.listeners;
        registry.addNavigator(new NavGraphNavigator(registry));
        this.viewModel.listeners.addNavigator(new ActivityNavigator(this.context));
        this.lazyValue = new PackageManagerHolder(new LazyValueProvider(this, 1));
    }
}
