package unnamed

/** The session settings fetched: sessions on or off, sampling rate, session timeout, how long they hold and when fetched. */
class SessionConfigs(
    @JvmField val sessionsEnabled: Boolean?,
    @JvmField val samplingRate: Double?,
    @JvmField val sessionTimeoutSeconds: Int?,
    @JvmField val cacheDurationSeconds: Int?,
    @JvmField val cacheUpdatedTime: Long?,
)
