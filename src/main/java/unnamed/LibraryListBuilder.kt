package unnamed

import android.content.Context

/**
 * What a list of open source libraries is built from: the context, the header's settings, the
 * loader of the libraries and the app's version.
 */
class LibraryListBuilder(
    @JvmField val context: Context,
    @JvmField val config: Config,
    @JvmField val loader: Loader,
    @JvmField val versionName: String?,
    @JvmField val versionCode: Int?,
) {
    /** Whether the list has a header and what the header shows. */
    class Config(
        @JvmField val enabled: Boolean,
        @JvmField val showVersion: Boolean,
        @JvmField val showIcon: Boolean,
        @JvmField val showDescription: Boolean,
    )

    /** Reads the libraries. */
    fun interface Loader {
        fun load(): Data
    }

    /** The libraries read. */
    class Data(@JvmField val libraries: List<Any?>)
}
