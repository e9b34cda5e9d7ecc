package unnamed

import android.net.Uri
import android.view.InputEvent
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Registers an attribution source, its uri and the input event that led to it (kind 18: registerSource). */
class CoroutineDispatcherTask(
    @JvmField val launcher: UriLauncher,
    @JvmField val uri: Uri,
    @JvmField val event: InputEvent?,
    completion: el0?,
    @JvmField val kind: Int,
) : SuspendBiFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { launcher.dispatcher.registerSource(uri, event) }).startCoroutineUninterceptedOrReturn(continuation as el0)
}
