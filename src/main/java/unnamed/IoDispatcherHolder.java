package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher the suspend lambdas run blocking I/O on. */
public final class IoDispatcherHolder {
	public static final CoroutineDispatcher IO = Dispatchers.getIO();

	private IoDispatcherHolder() {
	}
}
