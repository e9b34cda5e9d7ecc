package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher the suspend lambdas hand UI work to. */
public final class MainDispatcherHolder {
	public static final MainCoroutineDispatcher MAIN = Dispatchers.getMain();

	private MainDispatcherHolder() {
	}
}
