package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The one-off UI events of a screen. */
class UiEventHolder {
    @JvmField val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
