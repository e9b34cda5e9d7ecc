package unnamed

import kotlin.coroutines.Continuation
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

/**
 * Keeps the app's sessions: the current state, the settings that say when a new session starts,
 * how new sessions are made and stored, and who is told of them.
 */
class SessionsCoordinator(@JvmField var currentState: SessionState) {
    @JvmField val settingsFetcher = SessionSettingsFetcher()
    @JvmField val settingsUpdater = Updater()
    @JvmField val sessionGenerator = Generator()
    @JvmField val sessionStore = Store(Dispatchers.IO)
    @JvmField val subscribers = ArrayList<(String, SessionSource) -> Unit>()

    /** A new session starts when sessions are on in the settings fetched (on while none were). */
    fun shouldStartNewSession(state: SessionState): Boolean =
        settingsFetcher.settingsCache.configs?.sessionsEnabled ?: true

    /** Runs the settings update (a suspend block). */
    class Updater {
        fun execute(task: SuspendBiFunction, continuation: Continuation<Any?>): Any? = task.invoke(null, continuation)
    }

    /** Makes the details of the session after the one given (null for the first). */
    class Generator {
        fun generate(previous: SessionDetails?): SessionDetails =
            SessionDetails(UUID.randomUUID().toString(), if (previous == null) 0 else previous.sessionIndex + 1)
    }

    /** Keeps the last session, written in the background context. */
    class Store(@JvmField val backgroundContext: CoroutineContext) {
        @JvmField @Volatile var persisted: SessionDetails? = null
    }

    /** A session: its id and its place among the app's sessions. */
    class SessionDetails(@JvmField val sessionId: String, @JvmField val sessionIndex: Int)

    companion object {
        /** Tells the subscribers of the session that started (returns at once). */
        @JvmStatic
        fun notifySubscribers(coordinator: SessionsCoordinator, sessionId: String, source: SessionSource, continuation: Continuation<Any?>): Any? {
            for (subscriber in coordinator.subscribers) {
                subscriber(sessionId, source)
            }
            return Unit
        }
    }
}
