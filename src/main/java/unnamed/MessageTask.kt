package unnamed

import kotlin.coroutines.Continuation
import android.content.Context
import android.content.pm.ApplicationInfo
import com.brilavia.android.apksearcher.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope

/**
 * Run on the main thread after a restore (kind 9): shows what was restored, one line per
 * snapshot with its count of apps. Cancelling the dialog goes to RestoreDialogCancelListener, which
 * logs it in a debuggable build.
 */
class MessageTask(private val context: Context, private val message: String, options: Converter, completion: Continuation<Any?>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.album_restore)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnCancelListener(RestoreDialogCancelListener(RestoreController().apply {
                debugEnabled = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            }))
            .show()
    }
}
