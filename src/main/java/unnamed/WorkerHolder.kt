package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A view model picking apps out of a source list of apps: the list it picked goes to [state]. */
class WorkerHolder(@JvmField val source: Flow<Any?>) : ViewModel() {
    @JvmField val state = MutableSharedFlow<Any?>(replay = 1)
}
