package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Updates the coordinator's session settings (kind 1): the settings last fetched stay while their
 * cache duration holds; once it has passed they count as none.
 */
class SettingsUpdateTask(@JvmField val coordinator: SessionsCoordinator, completion: Continuation<Any?>?, @JvmField val kind: Int) : SuspendBiFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend {
            val cache = coordinator.settingsFetcher.settingsCache
            val configs = cache.configs
            if (configs != null && configs.cacheUpdatedTime != null && configs.cacheDurationSeconds != null &&
                TimeSource.now().millis - configs.cacheUpdatedTime > configs.cacheDurationSeconds * 1000L) {
                cache.configs = null
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
