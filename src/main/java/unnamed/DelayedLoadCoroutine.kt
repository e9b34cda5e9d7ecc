/*
 * Runs one of three suspending actions chosen by kind. It emits a page flag to a detail view
 * model, or switches a flipper's displayed child on Main after 250 ms, or sets a migration stage
 * and records pageIndex under index in a view model.
 */
package unnamed

import com.ixrara.libchecker.view.app.CustomViewFlipper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DelayedLoadCoroutine(
    private val kind: Int,
    private val source: Any,
    private val pageIndex: Int,
    private val index: Int = 0,
) {
    suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    private suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                (source as BaseDetailActivity).getViewModel().pages.emit(DiffRenderer.isEnabled(pageIndex))
            }
            1 -> {
                (source as CustomViewFlipper).run { delay(250L); withContext(Dispatchers.Main) { displayedChild = pageIndex } }
            }
            else -> {
                (source as LibViewModel).run { updateQueue.value = UpdateStage.Migrating(index, pageIndex); akmState[index] = pageIndex }
            }
        }
    }
}
