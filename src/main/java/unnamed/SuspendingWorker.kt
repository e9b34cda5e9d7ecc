/*
 * Runs many unrelated two-argument suspend blocks through one resumable state machine. The label
 * picks which block runs, and the state field records where a suspended run should continue.
 * invoke builds a fresh worker through p, binding the first argument as receiver for some labels,
 * then drives it with s; s is called again with each resumed result. Before each suspending call,
 * a block saves what it still needs in receiver and sets state, and it returns the suspension
 * marker whenever that call suspends. Several blocks hand work to other labels of this same class,
 * such as label 4 starting label 3, which starts label 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.pm.PackageItemInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.ixrara.libchecker.features.applist.detail.ui.LibDetailDialogFragment
import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem
import com.ixrara.libchecker.features.snapshot.detail.ui.SnapshotDetailActivity
import com.ixrara.libchecker.features.snapshot.ui.SnapshotNoDiffBSDFragment
import com.ixrara.libchecker.features.snapshot.ui.TimeNodeBottomSheetDialogFragment
import com.ixrara.libchecker.view.app.RingDotsView
import com.brilavia.android.apksearcher.R

import org.json.JSONException
import org.json.JSONObject

import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope

/**
 * Body of several two-argument suspend blocks; [label] selects the block and [state] is its resume point.
 */
class SuspendingWorker : BaseSuspendLambda, SuspendBiFunction {
    /**
     * Resume point of the current run. 0 means the block has not started. Each block sets it to 1,
     * 2 and so on right before a suspending call, and s raises an illegal-state error for any
     * value its block does not expect.
     */
    var state: Int = 0
    /**
     * Chooses the block that s executes; it is fixed at construction and p copies it to every
     * worker it creates.
     */
    val label: Int
    /**
     * Second captured value, whose type depends on label: for example a detail view for 0, a list
     * of package names for 1, or the flow collector for 3.
     */
    val extra: Any?
    var receiver: Any? = null

    /**
     * Used when the receiver is known up front: p uses it for labels outside its special cases,
     * and s uses it to build the label 2 and label 3 workers directly.
     */
    constructor(receiver: Any?, extra: Any?, completion: CoroutineContinuation?, label: Int) : super(2, completion) {
        this.label = label
        this.receiver = receiver
        this.extra = extra
    }

    /**
     * Leaves receiver null, so that p can fill it from the first invoke argument, or leave it null
     * for label 20.
     */
    constructor(extra: Any?, completion: CoroutineContinuation?, label: Int) : super(2, completion) {
        this.label = label
        this.extra = extra
    }

    /**
     * Starts a run: p makes a fresh worker bound to completion, and s is entered with Unit so that
     * state 0 begins the block. The result is the block's value or the suspension marker.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        if (label == 24) {
            // this block never completes, so the caller always sees a suspension
            (p(completion as CoroutineContinuation, value) as SuspendingWorker).s(unit)
            return SuspendMarkers.COROUTINE_SUSPENDED
        }
        return (p(completion as CoroutineContinuation, value) as SuspendingWorker).s(unit)
    }

    /**
     * Creates the worker that actually runs, so each invoke gets its own state and receiver and
     * this instance is left untouched. For the listed labels, the invoke argument value becomes
     * the receiver. Label 20 keeps only extra, and every other label reuses this worker's receiver
     * and ignores value.
     */
    override fun p(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val extra = this.extra
        return when (label) {
            4, 6, 7, 10, 12, 15, 16, 24, 28 -> {
                val worker = SuspendingWorker(extra, completion, label)
                worker.receiver = value
                worker
            }
            20 -> SuspendingWorker(extra, completion, 20)
            else -> SuspendingWorker(receiver, extra, completion, label)
        }
    }

    /**
     * Runs or resumes the block for label. On state 0 a block checks result for a failure, does
     * its work, sets state and calls a suspending function, returning the suspension marker if
     * that call suspends. When resumed, s gets the call's outcome in result, rethrows it through
     * throwOnFailure if it is a failure, and continues from the branch for the saved state.
     */
    override fun s(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarkers.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val fragment = receiver as LibDetailDialogFragment
                val iconRes: Int
                // A non-zero state here means the rule lookup suspended, and result now holds the
                // loaded rule or null.
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    val rule = result as LibRule?
                    iconRes = rule?.iconRes ?: LibDrawables.ic_sdk_placeholder
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Invalid library entries skip the lookup and show the placeholder icon.
                    if (!fragment.isValidLib()) {
                        iconRes = LibDrawables.ic_sdk_placeholder
                    } else {
                        val libName = fragment.libName()
                        val libType = fragment.libType()
                        // State is set before getRule, so a suspended lookup resumes in the state
                        // 1 branch above.
                        state = 1
                        val loaded = RuleRepository.INSTANCE.getRule(libName, libType, true, this)
                        if (loaded === suspended) return suspended
                        val rule = loaded as LibRule?
                        iconRes = rule?.iconRes ?: LibDrawables.ic_sdk_placeholder
                    }
                }
                // Both paths arrive here with iconRes set to the rule's icon, or to the
                // placeholder when the rule is missing or the library is invalid. The request
                // loads it into the view's icon with a cross-fade built with 100 and shows the app
                // logo on error.
                val icon: AppCompatImageView = (extra as LibDetailView).icon
                val imageLoader = ImageLoaders.imageLoader(icon.context)
                val builder = ImageRequestBuilder(icon.context)
                builder.data(iconRes)
                builder.target(icon)
                builder.transitionFactory(CrossfadeFactory(100))
                builder.error(R.drawable.ic_logo)
                imageLoader.enqueue(builder.build())
                return unit
            }
            1 -> {
                // State 0 starts the block, state 1 waits for the first non-empty list, and state
                // 2 waits for the final emit.
                val holder = receiver as WorkerHolder
                val items: List<*>
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CoroutineUtils.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    items = result as List<*>
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Turns the holder's source into a state flow in the holder's view-model
                    // scope, so its current value can be read at once.
                    val stateFlow = CoroutineUtils.stateIn(holder.source, CoroutineUtils.viewModelScope(holder), StartPolicy.DEFAULT, null)
                    val currentList = stateFlow.value as List<*>?
                    if (currentList == null || currentList.isEmpty()) {
                        // wait for the first non-empty list
                        val nonEmpty = FilteredFlow(1, stateFlow)
                        state = 1
                        val first = CoroutineUtils.first(nonEmpty, this)
                        if (first === suspended) return suspended
                        items = first as List<*>
                    } else {
                        items = currentList
                    }
                }
                // Presizes the map from the list's size, or from 10 when sizeOrDefault cannot tell
                // it, with a floor of 16.
                val capacity = MapCapacity.forSize(IterableSupport.sizeOrDefault(items, 10))
                val byKey = LinkedHashMap<Any?, AppItem>(if (capacity < 16) 16 else capacity)
                // Keys items by package name; when two items share a package name, the later one
                // replaces the earlier.
                for (item in items) {
                    byKey[(item as AppItem).packageName] = item
                }
                val selected = ArrayList<AppItem>()
                // Output order follows extra, not the source list. Names with no matching item are
                // skipped, and a name repeated in extra yields the same item twice. Example: extra
                // [b, x, a] with items for a and b gives [b, a].
                for (key in extra as List<*>) {
                    val item = byKey[key as String]
                    if (item != null) {
                        selected.add(item)
                    }
                }
                // keep every item when the preference is on, otherwise drop flagged ones
                val visible = if (AppPrefs.INSTANCE.isEnabled()) {
                    selected
                } else {
                    val unflagged = ArrayList<AppItem>()
                    for (item in selected) {
                        if (!item.isSystem) {
                            unflagged.add(item)
                        }
                    }
                    unflagged
                }
                // State 2 makes a resumed emit end the block with Unit.
                state = 2
                if (holder.state.emit(visible, this) !== suspended) return unit
                return suspended
            }
            2 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                // Emits the prepared list to the collector; label 3 builds this worker and runs it
                // on the main dispatcher.
                val collector = receiver as FlowCollectorRef
                val list = extra as ArrayList<*>
                state = 1
                if (collector.emit(list, this) === suspended) return suspended
                return unit
            }
            3 -> {
                // Here receiver holds the builder and extra holds the collector, matching how
                // label 4 creates this worker.
                val collector = extra as FlowCollectorRef
                val builder = receiver as LibraryListBuilder
                val context: Context = builder.context
                val config = builder.config
                // Both suspension points are final steps, so resuming from state 1 or 2 only
                // checks for a failure.
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    return unit
                }
                CoroutineUtils.throwOnFailure(result)
                // Reads the library data. On any failure it logs and, in place of the list, runs
                // an EmitTask built with the collector and 15 on the main dispatcher.
                val data = try {
                    builder.loader.load()
                } catch (th: Throwable) {
                    Log.e("AboutLibraries", "Unable to read the library information", th)
                    state = 1
                    if (CoroutineBuilders.withContext(MainDispatcherHolder.MAIN, EmitTask(collector, null, 15), this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                val list = ArrayList<Any>()
                // A missing or unreadable package entry only leaves the header icon null.
                val appInfo: PackageItemInfo? = try {
                    context.packageManager.getApplicationInfo(context.packageName, 0)
                } catch (e: Exception) {
                    null
                }
                val icon: Drawable? = appInfo?.loadIcon(context.packageManager)
                // The header is added only when config is enabled and at least one of version,
                // icon or description is shown. Example: enabled with all three flags false gives
                // a list of library items only.
                val showHeaderDetails = config.showVersion || config.showIcon || config.showDescription
                if (config.enabled && showHeaderDetails) {
                    val header = HeaderItem()
                    header.config = config
                    header.versionName = builder.versionName
                    header.versionCode = builder.versionCode
                    header.icon = icon
                    list.add(header)
                }
                // One item per library, in the loaded order, after the optional header.
                for (lib in data.libraries) {
                    list.add(LibraryItem(lib, config))
                }
                // Emission is handed to a label 2 worker, with the collector as receiver and the
                // list as extra, and run on the main dispatcher.
                val emitTask = SuspendingWorker(collector, list, null, 2)
                state = 2
                if (CoroutineBuilders.withContext(MainDispatcherHolder.MAIN, emitTask, this) !== suspended) return unit
                return suspended
            }
            4 -> {
                val builder = extra as LibraryListBuilder
                val collector = receiver as FlowCollectorRef
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CoroutineUtils.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // A one-element loading list is emitted first, so the collector receives a
                    // placeholder before the load starts.
                    val loading = Collections.singletonList(LoadingItem())
                    // The collector is kept in receiver across this emit, because resuming from
                    // state 1 continues without rebuilding it.
                    receiver = collector
                    state = 1
                    if (collector.emit(loading, this) === suspended) return suspended
                }
                // Loading runs as a label 3 worker on the IO dispatcher. Receiver is cleared first
                // because nothing after that call reads it.
                val loadTask = SuspendingWorker(builder, collector, null, 3)
                receiver = null
                state = 2
                if (CoroutineBuilders.withContext(DispatcherSet.io, loadTask, this) !== suspended) return unit
                return suspended
            }
            5 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                // Hands the uri to the launcher's dispatcher; the block finishes when that request
                // resolves.
                val dispatcher = (receiver as UriLauncher).dispatcher
                val uri = extra as Uri
                state = 1
                if (dispatcher.resolveRequest(uri, this) === suspended) return suspended
                return unit
            }
            6 -> {
                val job: JobRef
                val received: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = receiver as JobRef
                    received = try {
                        CoroutineUtils.throwOnFailure(result)
                        result
                    } catch (th: Throwable) {
                        job.cancel(null)
                        throw th
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Launches a helper job in the receiver scope for as long as the block waits.
                    // The job is cancelled on every exit: when the receive succeeds, when it
                    // fails, and when the element is not a ReceivedEvent.
                    job = CoroutineBuilders.launch(3, null, receiver as CoroutineScopeRef, TickerTask(2, null, 1))
                    received = try {
                        val channel = extra as ChannelReceiver
                        // Receiver switches from the scope to the job, so the resume branch can
                        // cancel it.
                        receiver = job
                        state = 1
                        val next = channel.receive(this)
                        if (next === suspended) return suspended
                        next
                    } catch (th: Throwable) {
                        job.cancel(null)
                        throw th
                    }
                }
                val event = try {
                    received as ReceivedEvent
                } catch (th: Throwable) {
                    job.cancel(null)
                    throw th
                }
                // The received element, cast to ReceivedEvent, is the block's result.
                job.cancel(null)
                return event
            }
            7 -> {
                // Loops over the dispatcher's event channel while the scope is active. State 1
                // waits for an event and state 2 waits for its processing. activeJob is cleared on
                // every way out, whether normal or failing.
                val dispatcher = extra as EventDispatcher
                val scope: CoroutineScopeRef
                var received: Any? = null
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = receiver as CoroutineScopeRef
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (th: Throwable) {
                            dispatcher.activeJob = null
                            throw th
                        }
                        // After processing finishes on resume, go back to waiting for the next
                        // event.
                        step = 0
                    } else {
                        scope = receiver as CoroutineScopeRef
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            received = result
                        } catch (th: Throwable) {
                            dispatcher.activeJob = null
                            throw th
                        }
                        step = 1
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    scope = receiver as CoroutineScopeRef
                    step = 0
                }
                // Step 0 receives the next event, and step 1 processes the one held in received.
                loop@ while (true) {
                    if (step == 0) {
                        try {
                            // Once the scope is no longer active, the loop ends normally with
                            // Unit.
                            if (CoroutineContexts.isActive(scope.coroutineContext)) {
                                val events = dispatcher.events as BufferedChannel
                                receiver = scope
                                state = 1
                                received = events.receive(this)
                                if (received === suspended) return suspended
                                step = 1
                                continue@loop
                            }
                        } catch (th: Throwable) {
                            dispatcher.activeJob = null
                            throw th
                        }
                        dispatcher.activeJob = null
                        return unit
                    }
                    try {
                        val event = received as ReceivedEvent
                        // Processing gets the pixel sizes of 6 dp and 1 dp from the dispatcher's
                        // density, recomputed for each event.
                        val sixDpPx = (dispatcher.density as DensityRef).toPx(6.0f)
                        val oneDpPx = (dispatcher.density as DensityRef).toPx(1.0f)
                        val logic = dispatcher.scrollLogic as ScrollLogic
                        receiver = scope
                        state = 2
                        // If processing finishes without suspending, the loop goes straight back
                        // to receive; otherwise the block suspends in state 2.
                        if (EventDispatcher.process(dispatcher, logic, event, sixDpPx, oneDpPx, this) !== suspended) {
                            step = 0
                            continue@loop
                        }
                    } catch (th: Throwable) {
                        dispatcher.activeJob = null
                        throw th
                    }
                    return suspended
                }
            }
            8 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                // Runs block through the scroll logic's scroll call, passing 2 as its first
                // argument; the block ends when that call finishes.
                val logic = receiver as ScrollLogic
                val block = extra as SuspendBiFunction
                state = 1
                if (logic.scroll(2, block, this) === suspended) return suspended
                return unit
            }
            9 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return result
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                // Calls the receiver function with extra and returns its value directly, or the
                // suspension marker. On resume, state 1 passes the resumed value through
                // unchanged.
                val function = receiver as SuspendBiFunction
                state = 1
                return function.invoke(extra, this)
            }
            10 -> {
                if (state != 0) {
                    if (state == 1) {
                        val updated = receiver as MutablePrefs
                        CoroutineUtils.throwOnFailure(result)
                        return updated
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                val prefs = receiver as MutablePrefs
                // Works on a copy: the map is copied into a new MutablePrefs, so the transform
                // only changes the copy. The copy is the result, returned at once or, after a
                // suspension, from receiver.
                val copy = MutablePrefs(LinkedHashMap(prefs.asMap()), false)
                val transform = extra as PrefsTransform
                // The copy is kept in receiver so that the state 1 branch can return it.
                receiver = copy
                state = 1
                if (transform.invoke(copy, this) === suspended) return suspended
                return copy
            }
            11 -> {
                val imageLoader = receiver as ImageLoaderImpl
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    return result
                }
                CoroutineUtils.throwOnFailure(result)
                val request = extra as LoadRequest
                state = 1
                // Returns the executed request's result or the suspension marker; on resume, the
                // result is passed through.
                return ImageLoaderImpl.execute(imageLoader, request, this)
            }
            12 -> {
                val fetcher = extra as SessionSettingsFetcher
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                // Receiver holds the fetched settings JSON. Only the app_quality object is read,
                // and a missing key leaves its value null.
                val configs = receiver as JSONObject

                Log.d("FirebaseSessions", "Fetched settings: " + configs)

                var sessionsEnabled: Boolean? = null
                var samplingRate: Double? = null
                var sessionTimeout: Int? = null
                var cacheDuration: Int? = null

                if (configs.has("app_quality")) {
                    val appQuality = configs.get("app_quality") as JSONObject

                    // the first malformed value stops parsing; values read before it are kept
                    try {
                        sessionsEnabled =
                            if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean
                            else null
                        samplingRate =
                            if (appQuality.has("sampling_rate")) appQuality.get("sampling_rate") as Double
                            else null
                        sessionTimeout =
                            if (appQuality.has("session_timeout_seconds")) appQuality.get("session_timeout_seconds") as Int
                            else null
                        // Example: app_quality holding sessions_enabled true and cache_duration
                        // 3600 gives enabled true, sampling rate and timeout null, and a cache
                        // duration of 3600.
                        if (appQuality.has("cache_duration")) {
                            cacheDuration = appQuality.get("cache_duration") as Int
                        }
                    } catch (e: JSONException) {
                        Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                val cache = fetcher.settingsCache
                // Without a cache duration, the fetcher's default is used; the fetch time is
                // stamped from TimeSource.now() in milliseconds.
                val duration = cacheDuration ?: SessionSettingsFetcher.defaultCacheDuration
                val fetchedAt = TimeSource.now().millis
                val sessionConfigs = SessionConfigs(sessionsEnabled, samplingRate, sessionTimeout, duration, fetchedAt)
                state = 1
                // Storing the configs in the settings cache is the block's last step.
                if (cache.updateConfigs(sessionConfigs, this) === suspended) return suspended
                return unit
            }
            13 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                val model = receiver as DotsModel
                val entries = extra as ArrayList<*>
                state = 1
                // Saving runs as a BackgroundTask built with the model, the entries and 28 on the
                // IO dispatcher, and that is the whole block.
                val saved = CoroutineBuilders.withContext(DispatcherSet.io, BackgroundTask(model, entries, null, 28), this)
                if (saved === suspended) return suspended
                return unit
            }
            14 -> {
                if (state != 0) {
                    if (state == 1) {
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Exception) {
                            // drawing failures are ignored
                        }
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                try {
                    // Renders the view's dots model. A failure thrown before suspension or
                    // delivered on resume is swallowed, and the block still returns Unit.
                    val renderer = receiver as DotsRenderer
                    val model = (extra as RingDotsView).dotsModel
                    state = 1
                    if (renderer.render(model, this) === suspended) return suspended
                } catch (e: Exception) {
                    // drawing failures are ignored
                }
                return unit
            }
            15 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                val scope = receiver as CoroutineScopeRef
                val owner = extra as FlowOwner
                val flow = owner.source.flow
                // Collects the owner's source flow with a CollectTask built with 5, the owner and
                // the scope.
                val task = CollectTask(5, owner, scope)
                state = 1
                // collecting never completes normally
                flow.collect(task, this)
                return suspended
            }
            16 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return result
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                // Runs the block only when the scope's context carries the Room transaction
                // element; otherwise it raises an illegal-state error. The block's value, or the
                // resumed one, is returned as is.
                if ((receiver as CoroutineScopeRef).coroutineContext.get(RoomTransactionElement.KEY) != null) {
                    val block = extra as TransactionBlock
                    state = 1
                    return block.run(this)
                }
                Errors.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                return null
            }
            17 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                val delta = receiver as ScrollDelta
                // Reversed deltas are negated on both axes before dispatch.
                var sign = 1.0f
                if (delta.reversed) {
                    sign = -1.0f
                }
                val logic = (extra as ScrollableNode).logic
                // the offset packs x in the high and y in the low 32 bits
                val packed = delta.packedOffset
                val x = Float.fromBits((packed shr 32).toInt()) * sign
                val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                // Repacks the signed floats in the same layout, masking y to 32 bits so its sign
                // does not spill into x's half. Example: reversed with x 3.0 and y -2.0 dispatches
                // x -3.0 and y 2.0.
                val scaled = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
                state = 1
                if (logic.dispatch(scaled, false, this) === suspended) return suspended
                return unit
            }
            18 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                val changes = AppPrefs.flow
                val key = receiver as String
                // Publishes the key and the extra value as one pair on AppPrefs.flow.
                val change = KeyValuePair(key, extra)
                state = 1
                if (changes.emit(change, this) === suspended) return suspended
                return unit
            }
            19 -> {
                val sessionState = extra as SessionState
                val coordinator = receiver as SessionsCoordinator
                // State 1 waits for the settings update and state 2 for the subscriber notice. A
                // successful update ends the block at once; only an Exception from the update,
                // thrown directly or on resume, leads on to the fallback below.
                val failure: Exception = if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CoroutineUtils.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    try {
                        val updater = coordinator.settingsUpdater
                        val task = SettingsUpdateTask(coordinator, null, 1)
                        state = 1
                        if (updater.execute(task, this) === suspended) return suspended
                        return unit
                    } catch (e: Exception) {
                        e
                    }
                }
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + failure.message)

                // Even then, a new session starts only when the coordinator says the current state
                // needs one.
                if (!coordinator.shouldStartNewSession(sessionState)) return unit

                // start a new session and persist it in the background
                val details = coordinator.sessionGenerator.generate(sessionState.sessionDetails)
                // The current state is replaced by a copy holding the new details before the store
                // persists them. Persistence is launched in the store's background context and not
                // awaited.
                coordinator.currentState = SessionState.copy(sessionState, details, null, null, 4)
                val store = coordinator.sessionStore
                CoroutineBuilders.launch(3, null, CoroutineScope(store.backgroundContext), SessionPersistTask(store, details, null))
                val sessionId = details.sessionId
                state = 2
                // Subscribers are told the new session id with source FALLBACK; resuming from
                // state 2 ends the block.
                if (SessionsCoordinator.notifySubscribers(coordinator, sessionId, SessionSource.FALLBACK, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            20 -> {
                // Handles channel elements for a consumer whose shared AtomicInteger counts
                // pending work; the count must be positive on entry or an illegal-state error is
                // raised.
                val consumer = extra as ChannelConsumer
                lateinit var handler: SuspendBiFunction
                var received: Any? = null
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineUtils.throwOnFailure(result)
                        // Resuming after the handler goes straight to the decrement.
                        step = 2
                    } else {
                        // Resuming after a receive restores the handler from receiver and passes
                        // it the element.
                        handler = receiver as ConsumerFunction
                        CoroutineUtils.throwOnFailure(result)
                        received = result
                        step = 1
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    if (((consumer.counterHolder as ValueBox).value as AtomicInteger).get() <= 0) {
                        Errors.illegalState("Check failed.")
                        return null
                    }
                    step = 0
                }
                // receive and handle elements until the pending count drops to zero
                while (true) {
                    when (step) {
                        0 -> {
                            // Cancellation of the consumer's scope stops the loop before each
                            // receive.
                            CoroutineContexts.ensureActive((consumer.scope as CoroutineScopeRef).coroutineContext)
                            handler = consumer.handler as ConsumerFunction
                            val channel = consumer.channel as BufferedChannel
                            // The handler is kept in receiver across the receive, and it is
                            // cleared before the handler runs.
                            receiver = handler
                            state = 1
                            received = channel.receive(this)
                            if (received === suspended) return suspended
                            step = 1
                        }
                        1 -> {
                            receiver = null
                            state = 2
                            if (handler.invoke(received, this) === suspended) return suspended
                            step = 2
                        }
                        else -> {
                            // Each handled element decrements the count, and the loop ends when
                            // the count reaches zero. Example: a count of 2 that nothing else
                            // changes handles two elements and returns.
                            if (((consumer.counterHolder as ValueBox).value as AtomicInteger).decrementAndGet() == 0) {
                                return unit
                            }
                            step = 0
                        }
                    }
                }
            }
            21 -> {
                val activity = receiver as SnapshotDetailActivity
                val found: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    found = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Looks up the installed app for the diff item's package; nothing opens when
                    // the lookup gives null.
                    val repository = RepositoryProvider.getRepository()
                    val packageName = activity.diffItem.packageName
                    state = 1
                    found = repository.getItem(packageName, this)
                    if (found === suspended) return suspended
                }
                val item = found as AppItem?
                if (item != null) {
                    val args = extra as DiffRow
                    // Opens the app detail with the row's name and item type; the last argument is
                    // 8 here and 14 in label 22.
                    DetailNavigator.openAppDetail(activity, item, args.name, args.itemType, 8)
                }
                return unit
            }
            22 -> {
                val found: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    found = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val repository = RepositoryProvider.getRepository()
                    val packageName = (receiver as SnapshotDiffItem).packageName
                    state = 1
                    found = repository.getItem(packageName, this)
                    if (found === suspended) return suspended
                }
                val item = found as AppItem?
                if (item != null) {
                    // A fragment no longer attached to an activity opens nothing, even when the
                    // app was found.
                    val activity = (extra as SnapshotNoDiffBSDFragment).activity
                    if (activity != null) {
                        DetailNavigator.openAppDetail(activity, item, null, 0, 14)
                    }
                }
                return unit
            }
            23 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                // Emits extra, whatever its type, into the holder's events.
                val events = (receiver as UiEventHolder).events
                state = 1
                if (events.emit(extra, this) === suspended) return suspended
                return unit
            }
            24 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        // A normal resume from state 1 ends in a FlowAbortException built with 10,
                        // never in Unit.
                        throw FlowAbortException(10)
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                // Collects the flow into the collector through a CollectTask holding a fresh
                // ValueRef.
                val collector = receiver as FlowCollectorRef
                val ref = ValueRef()
                val flow: MutableFlowRef = extra as ObservableFlow
                val task = CollectTask(6, ref, collector)
                state = 1
                flow.collect(task, this)
                return suspended
            }
            25 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                val animatable = (receiver as AnimationOwner).animatable as AnimatableValue
                val spec = extra as AnimationSpecRef
                state = 1
                // Animates the owner's animatable value to 0 with the spec in extra.
                if (animatable.animateTo(0.0f, spec, this) === suspended) return suspended
                return unit
            }
            26 -> {
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CoroutineUtils.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Loads snapshots for the stored snapshot timestamp, with the context held in
                    // receiver, before any time nodes are read.
                    val repository = RepositoryProvider.getRepository()
                    val timestamp = AppPrefs.INSTANCE.snapshotTimestamp()
                    val context = receiver as ContextThemeWrapper
                    state = 1
                    if (repository.loadSnapshots(timestamp, true, context, this) === suspended) return suspended
                }
                // Time nodes are read from the repository after loading, then handed to the
                // fragment in a FragmentUiTask run on the main dispatcher.
                val timeNodes = RepositoryProvider.getRepository().timeNodes()
                val task = FragmentUiTask(extra as TimeNodeBottomSheetDialogFragment, timeNodes, null, 7)
                state = 2
                if (CoroutineBuilders.withContext(MainDispatcherHolder.MAIN, task, this) !== suspended) return unit
                return suspended
            }
            27 -> {
                // The gate is released on every path: after a successful refresh, after a failure
                // before suspension, and after a failure on resume.
                val gate = extra as UsageGate
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (th: Throwable) {
                        gate.release()
                        throw th
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    try {
                        val tracker = receiver as TableTracker
                        state = 1
                        if (TableTracker.refreshTables(tracker, this) === suspended) return suspended
                    } catch (th: Throwable) {
                        gate.release()
                        throw th
                    }
                }
                gate.release()
                return unit
            }
            28 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                // Emits the receiver value, which p took from invoke's first argument, into the
                // collector held in extra.
                val value = receiver
                val collector = extra as FlowCollectorRef
                state = 1
                if (collector.emit(value, this) === suspended) return suspended
                return unit
            }
            else -> {
                // Every other label waits for the recomposer's state to match the predicate. A
                // failure while waiting is held, not thrown at once.
                val recomposer = receiver as RecomposerRef
                val view = extra as View
                val failure: Throwable? = if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                        null
                    } catch (th: Throwable) {
                        th
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    try {
                        state = 1
                        val first = CoroutineUtils.firstMatching(recomposer.currentState, StatePredicate(2, null, 2), this)
                        if (first === suspended) return suspended
                        null
                    } catch (th: Throwable) {
                        th
                    }
                }
                // detach the composition context from the view once it is done, whether or not it failed
                if (ViewCompositions.compositionContext(view) === recomposer) {
                    view.setTag(ComposeIds.androidx_compose_ui_view_composition_context, null)
                }
                // The held failure is rethrown only after the composition context tag has been
                // checked and cleared.
                if (failure != null) throw failure
                return unit
            }
        }
    }
}
