package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher the suspend lambdas hand UI work to. */
public final class el2 {
	public static final MainCoroutineDispatcher a = Dispatchers.getMain();

	private el2() {
	}
}
