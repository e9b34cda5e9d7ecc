package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The composable that TaskInvoker restarts. Nothing in the code tells what it shows, so it only
 * keeps its restart scope: when its inputs change it is called again with them.
 */
public abstract class TaskLauncher {
    private static final int GROUP_KEY = 0x54616b4c;

    public static void launch(int changed, Composer composer, ValueHolder onLaunch, ColorQuad colors, StateScope scope, DispatcherType dispatcher, boolean enabled) {
        Composer group = composer.startRestartGroup(GROUP_KEY);
        if ((changed & 1) == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope update = group.endRestartGroup();
        if (update != null) {
            update.updateScope(new TaskInvoker(changed, onLaunch, colors, scope, dispatcher, enabled));
        }
    }
}
