/*
 * Hands timeNodes to the fragment's adapter inside a suspend block, started directly on the
 * caller's continuation with no dispatcher in between.
 */
package unnamed

import kotlin.coroutines.Continuation
import com.ixrara.libchecker.features.snapshot.ui.TimeNodeBottomSheetDialogFragment
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shows the time nodes in the fragment's list (kind 7). */
class FragmentUiTask(
    @JvmField val fragment: TimeNodeBottomSheetDialogFragment,
    @JvmField val timeNodes: List<TimeStampItem>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendBiFunction {
    /**
     * The continuation argument is cast, so anything but a Continuation throws; a suspended block
     * returns the suspended marker.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { fragment.adapter.setList(timeNodes) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
