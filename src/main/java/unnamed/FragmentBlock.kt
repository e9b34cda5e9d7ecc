package unnamed

import kotlin.coroutines.Continuation
import com.ixrara.libchecker.features.applist.detail.ui.LibDetailDialogFragment
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Tells in the library detail dialog that no rule has a detail for the library (kind 5). */
class FragmentBlock(@JvmField val fragment: LibDetailDialogFragment, completion: Continuation<Any?>?, @JvmField val kind: Int) : SuspendBiFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { fragment.getRoot().showNotFound() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
