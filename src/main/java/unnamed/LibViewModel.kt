package unnamed

import android.app.Application
import android.content.pm.PackageInfo
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model the pages of AppListActivity share: loads the installed apps into the stored
 * list the first time (its steps go through [updates] to the state loop, [PackageLoadCoroutine]),
 * keeps the list current as packages are added, removed or replaced, and holds the search state
 * and the selected page.
 */
class LibViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val updates: StateQueue? = StateQueue()
    @JvmField val runner = ProgressRunner()

    /** Every stored app. */
    @JvmField val dbItems = MutableLiveData<List<AppItem>>()

    /** Which view the app list shows: [STATUS_LOADING], [STATUS_INIT], [STATUS_LIST] or [STATUS_REJECTED]. */
    @JvmField val status = MutableLiveData(STATUS_LOADING)

    @JvmField var searchExpanded = false
    @JvmField var searchQuery = ""
    @JvmField var selectedFragment: Fragment? = null

    /** The package whose components [collectPackageComponents] reads, and whether it was read already. */
    @JvmField var packageInfo: PackageInfo? = null
    @JvmField var isInitialized = false

    /** The component rows by kind (1 services, 2 activities, 3 receivers, 4 providers). */
    @JvmField val chipFlows: Map<Int, MutableSharedFlow<List<LibItemEntry>>> = (1..4).associateWith { MutableSharedFlow(replay = 1) }

    /** A value for each component name read. */
    @JvmField var chipMap: Map<String, Any?> = emptyMap()

    /** The step the stored list's update is at (null while none runs), and the page each part reached. */
    @JvmField val updateQueue = kotlinx.coroutines.flow.MutableStateFlow<UpdateStage?>(null)
    @JvmField val akmState = HashMap<Int, Int>()

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = PackageLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch {
            PackageBroadcastLoopState.events.collect { applyChange(it) }
        }
        viewModelScope.launch {
            val stored = allApplications()
            // No list yet, or one of this app alone (the system hid the others): read them again.
            if (stored.all { it.packageName == application.packageName }) {
                initItems()
            } else {
                dbItems.value = stored
                status.value = STATUS_LIST
            }
        }
    }

    private suspend fun allApplications(): List<AppItem> {
        val repository = RepositoryProvider.getRepository()
        @Suppress("UNCHECKED_CAST")
        return suspendCoroutineUninterceptedOrReturn<Any?> { repository.getAllApplications(it) } as List<AppItem>
    }

    /** Reads every installed app into the stored list, telling the state loop each step. */
    fun initItems() {
        val queue = updates ?: return
        viewModelScope.launch(Dispatchers.IO) {
            queue.send(StartedState())
            try {
                val app = getApplication<Application>()
                val packageManager = app.packageManager
                val packages = packageManager.getInstalledPackages(0)
                // The system shows an app that may not read the app list only itself. That list is
                // stored all the same: the privacy page reads it as the sign that apps are hidden.
                if (packages.all { it.packageName == app.packageName }) {
                    RepositoryProvider.getRepository().insertItems(packages.map { DiffRenderer.toAppItem(packageManager, it) })
                    queue.send(FailedState(true, null))
                    return@launch
                }
                val items = ArrayList<AppItem>(packages.size)
                packages.forEachIndexed { index, info ->
                    items.add(DiffRenderer.toAppItem(packageManager, info))
                    queue.send(ProgressState((index + 1) * 100 / packages.size))
                }
                RepositoryProvider.getRepository().insertItems(items)
                queue.send(FinishedState())
            } catch (e: Exception) {
                queue.send(FailedState(false, e))
            }
        }
    }

    /** Shows the stored list anew. */
    fun refreshItems() {
        viewModelScope.launch {
            dbItems.value = allApplications()
            status.value = STATUS_LIST
        }
    }

    private suspend fun applyChange(change: PackageChange) {
        withContext(Dispatchers.IO) {
            val repository = RepositoryProvider.getRepository()
            val packageManager = getApplication<Application>().packageManager
            when (change) {
                is PackageAdded, is ReplacedPackage -> repository.insertItems(listOf(DiffRenderer.toAppItem(packageManager, change.packageInfo())))
                is RemovedPackage -> repository.deleteItem(change.packageInfo.packageName)
                else -> {}
            }
        }
        // Before the first load there is no list to update.
        if (status.value == STATUS_LIST) {
            refreshItems()
        }
    }

    companion object {
        /**
         * Suspends; the items as rows, each marked with the chip of the rule that knows it as a
         * native library (none where no rule does).
         */
        @JvmStatic
        fun resolveChipItems(viewModel: LibViewModel, items: List<com.ixrara.libchecker.features.statistics.bean.LibStringItem>?, continuation: Continuation<Any?>): Any? =
            (suspend {
                withContext(Dispatchers.IO) {
                    items.orEmpty().map { item ->
                        val rule = RuleRepository.INSTANCE.getRule(item.name, LibReferenceEntry.NATIVE, true, null) as LibRule?
                        LibItemEntry(item, rule?.let { LibChip(it.iconRes, it.label) })
                    }
                }
            }).startCoroutineUninterceptedOrReturn(continuation)

        const val STATUS_LOADING = 0
        const val STATUS_INIT = 1
        const val STATUS_LIST = 2
        const val STATUS_REJECTED = 3

        /** The first-load view comes up when loading starts. */
        @JvmStatic
        fun onStarted(viewModel: LibViewModel, state: StartedState, continuation: Continuation<Any?>): Any? {
            viewModel.runner.progress.value = 0
            viewModel.status.value = STATUS_INIT
            return Unit
        }

        /** A refused app list shows the rejected view; any other failure shows what is stored. */
        @JvmStatic
        fun onFailed(viewModel: LibViewModel, state: FailedState, continuation: Continuation<Any?>): Any? {
            if (state.rejected) {
                viewModel.status.value = STATUS_REJECTED
            } else {
                Log.e("LibViewModel", "Loading the app list failed", state.error)
                viewModel.refreshItems()
            }
            return Unit
        }

        @JvmStatic
        fun onFinished(viewModel: LibViewModel, continuation: Continuation<Any?>): Any? {
            viewModel.refreshItems()
            return Unit
        }

        /**
         * The apps the list shows: those the advanced menu's filters let through whose name or
         * package name holds the query (ignoring case), in the chosen order.
         */
        @JvmStatic
        fun filterItems(items: List<AppItem>, query: String, flags: Int): List<AppItem> {
            val keyword = query.lowercase(Locale.ROOT)
            val shown = items.filter { item ->
                (!item.isSystem || flags and FlagsHolder.SHOW_SYSTEM_APPS > 0) &&
                    (item.abi != DiffRenderer.OVERLAY || flags and FlagsHolder.SHOW_OVERLAYS > 0) &&
                    abiShown(item.abi, flags) &&
                    (keyword.isEmpty() || item.label.lowercase(Locale.ROOT).contains(keyword) ||
                        item.packageName.lowercase(Locale.ROOT).contains(keyword))
            }
            return when {
                flags and FlagsHolder.SORT_BY_NAME > 0 -> shown.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label })
                flags and FlagsHolder.SORT_BY_TIME > 0 -> shown.sortedByDescending { it.lastUpdatedTime }
                flags and FlagsHolder.SORT_BY_TARGET_VERSION > 0 -> shown.sortedByDescending { it.targetApi }
                else -> shown
            }
        }

        /** Apps without native libraries, overlays and unreadable ones pass the bitness filters. */
        private fun abiShown(abi: Short, flags: Int): Boolean {
            if (abi == DiffRenderer.ERROR || abi == DiffRenderer.OVERLAY || abi % 10 == DiffRenderer.NO_LIBS.toInt()) {
                return true
            }
            return if (DiffRenderer.is64Bit(abi)) flags and FlagsHolder.SHOW_64_BIT > 0 else flags and FlagsHolder.SHOW_32_BIT > 0
        }
    }
}
