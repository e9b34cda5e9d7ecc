/*
 * Decides whether a preferences file has data worth migrating: the suspend checker must pass
 * first, and then the stored preferences must hold a chosen key.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.migrations.SharedPreferencesView

class PrefsKeyFilter (
  val context: Context,
  val prefsName: String,
  set: Set<Any?>,
  val checker: suspend (Any?) -> Any?,
  val filter: suspend (SharedPreferencesView, Any?) -> Any?
) {
    val prefs: PackageManagerHolder = PackageManagerHolder(ClickAction(11, context, prefsName))
    /**
     * keys is null when set is the MigrationKeys.ALL instance (identity check); in that case any
     * stored entry counts as a match.
     */
    val keys = if (set !== MigrationKeys.ALL) (set as Iterable<Any?>).toMutableSet() else null

    suspend fun matchesPreferences(o: Any?): Boolean {
        if (!(checker(o) as Boolean)) {
            return false
        }
        val list = keys
        val value = prefs.value as SharedPreferences
        return list?.any {
            value.contains(it as String)
        } ?: value.all.isNotEmpty()
    }
}
