package unnamed

import kotlin.coroutines.Continuation

/** Fetches the session settings and keeps the last ones fetched in [settingsCache]. */
class SessionSettingsFetcher {
    @JvmField val settingsCache = Cache()

    /** The settings last fetched. */
    class Cache {
        @JvmField var configs: SessionConfigs? = null

        /** Keeps the settings (returns at once; the continuation is the caller's). */
        fun updateConfigs(configs: SessionConfigs, continuation: Continuation<Any?>): Any? {
            this.configs = configs
            return Unit
        }
    }

    companion object {
        /** How long fetched settings hold when they don't say: a day, in seconds. */
        @JvmField val defaultCacheDuration: Int = 24 * 60 * 60
    }
}
