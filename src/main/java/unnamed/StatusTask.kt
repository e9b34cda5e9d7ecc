package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The measurement API's status, asked of the launcher's manager (kind 16: getMeasurementApiStatus). */
class StatusTask(@JvmField val launcher: UriLauncher, completion: Continuation<Any?>?, @JvmField val kind: Int) : SuspendBiFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { launcher.dispatcher.getMeasurementApiStatus() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
