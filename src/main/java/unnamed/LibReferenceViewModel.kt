package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.brilavia.android.apksearcher.AndroidInspectorApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The statistics page's state: the references last counted over the stored apps
 * ([ReloadReferencesTask]), those shown ([libReference], the ones at least [threshold] apps
 * reference and the search lets through, [RefreshReferencesTask]), how far a count has come
 * ([loadState]) and the changes of the app's settings.
 */
class LibReferenceViewModel : ViewModel() {
    /** The threshold the shown references were counted with. */
    @JvmField
    var threshold = currentThreshold(AndroidInspectorApplication.instance)

    @JvmField
    var loadJob: Job? = null

    /** The apps to count over. */
    @JvmField
    @Volatile
    var apps: List<AppItem> = emptyList()

    /** What the search asks for: the references shown hold it in their name or rule label. */
    @JvmField
    @Volatile
    var query = ""

    /** Every reference at least the threshold of the last count held, most referenced first. */
    @JvmField
    @Volatile
    var references: List<LibReferenceEntry> = emptyList()

    /** A count's progress (in percent) and its end. */
    @JvmField
    val loadState = MutableSharedFlow<LoadState>(extraBufferCapacity = 128)

    /**
     * The references shown, the last again to each new collector. A newer list replaces one the
     * page has not taken yet (a search typed while the main thread is busy shows its last query).
     */
    @JvmField
    val libReference = MutableSharedFlow<List<LibReferenceEntry>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Each change of the app's settings, as its key and new value. */
    @JvmField
    val preferenceChanges: Flow<KeyValue> = callbackFlow {
        val preferences = preferencesOf(AndroidInspectorApplication.instance)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, key ->
            if (key != null) {
                trySend(KeyValue(key, changed.all[key]))
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    companion object {
        /** The threshold when none is set: a library two apps reference. */
        const val DEFAULT_THRESHOLD = 2

        @JvmStatic
        fun preferencesOf(context: Context): SharedPreferences =
            context.getSharedPreferences("com.example.android.apksearcher_preferences", 0)

        /** How many apps must reference a library for the page to show it (setting libRefThreshold). */
        @JvmStatic
        fun currentThreshold(context: Context): Int = preferencesOf(context).getInt("libRefThreshold", DEFAULT_THRESHOLD)

        /** Every category the count knows. */
        const val ALL_CATEGORIES = 127

        /**
         * The categories the page counts (setting libReferenceCategories), as bits: native
         * libraries 1, services 2, activities 4, receivers 8, providers 16, permissions 32,
         * metadata 64.
         */
        @JvmStatic
        fun currentCategories(context: Context): Int = preferencesOf(context).getInt("libReferenceCategories", ALL_CATEGORIES)

        @JvmStatic
        fun setCategories(context: Context, categories: Int) {
            preferencesOf(context).edit().putInt("libReferenceCategories", categories).apply()
        }
    }
}
