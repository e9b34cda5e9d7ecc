package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's shared pieces: the dispatcher the file work runs on.
 */
public final class AppComponents {
    private static final AppComponents INSTANCE = new AppComponents();

    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    public static AppComponents getInstance() {
        return INSTANCE;
    }
}
