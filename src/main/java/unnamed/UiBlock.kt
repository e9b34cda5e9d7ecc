package unnamed

import kotlin.coroutines.Continuation
import com.ixrara.libchecker.api.bean.LibDetailBean
import com.ixrara.libchecker.features.applist.detail.ui.LibDetailDialogFragment
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A library detail's step on the main thread: kind 19 shows the detail (second) in the view
 * (first), kind 20 shows the repository (second) in the dialog (first).
 */
class UiBlock(@JvmField val first: Any?, @JvmField val second: Any?, completion: Continuation<Any?>?, @JvmField val kind: Int) : SuspendBiFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend {
            if (kind == 19) {
                (first as LibDetailView).bind(second as LibDetailBean)
            } else {
                (first as LibDetailDialogFragment).showRepoInfo(second as String)
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
