/*
 * Suspend helpers for app detail screens and for flow and database plumbing. Most of them do their
 * work on the caller's coroutine context and switch to Dispatchers.Main only to touch views. The
 * work covers fetching and parsing an APK manifest over HTTP, reading dex strings, loading library
 * labels, forwarding scroll capture, and rebuilding type and status chips. The rest drive a
 * MutableSharedFlow from SharingStarted commands, fetch JSON, gate a fallback block, and run
 * blocks in a transaction context or against table invalidations.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Rect
import android.view.ScrollCaptureSession
import com.ixrara.libchecker.features.applist.detail.ui.ApkDetailActivity
import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment
import com.google.android.material.chip.Chip
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Every failure inside runCatching, including a bad URL or a bad number, is logged and shown
 * through showError on the main thread, and nothing else is done. On success the preview is stored
 * in the view model before showManifest runs, so the display reads the new value.
 */
internal suspend fun loadApkManifest(activity: ApkDetailActivity, url: String, binding: DetailBinding) {
    val result = runCatching {
        val fetcher = ManifestFetcher(url)
        val headers = fetcher.headers
        // require throws inside runCatching, so an unparsable URL goes down the same error path as
        // a network failure.
        require(fetcher.httpUrl != null) { "Invalid URL: $url" }
        val timer = ElapsedTimer()
        timer.start()
        val probe = fetcher.probe()
        // Only the beginning of the archive is fetched when the server supports ranges
        val raw = try {
            // A ranged download needs both range support and a positive length; a length of 0 or
            // below falls back to downloading the whole file.
            if (probe.supportsRange && probe.contentLength > 0L) {
                fetcher.downloadRange(probe.contentLength)
            } else {
                fetcher.downloadAll()
            }
        } catch (e: RangeRequestException) {
            AppLogger.warn(e, "Falling back to full download for %s", url)
            fetcher.downloadAll()
        }
        val parser = ManifestParser(raw)
        val attributes = parser.attributes
        // The timer stops after parsing, so the logged time covers the probe, the download and the
        // parse together.
        timer.stop()
        AppLogger.debug("Parsed manifest preview from %s in %s", url, timer)
        AppLogger.debug("Parsed manifest preview  %s", attributes["minSdkVersion"])
        val packageName = attributes["package"] as? String ?: ""
        // A missing or non-String attribute gives -1 or an empty name. A String that is not a
        // number makes toLong or toInt throw, which fails the whole load: "12" becomes 12L, absent
        // becomes -1L, "x" becomes an error.
        val versionCode = (attributes["versionCode"] as? String)?.toLong() ?: -1L
        val versionName = attributes["versionName"] as? String ?: ""
        val compileSdk = (attributes["compileSdkVersion"] as? String)?.toInt() ?: -1
        val targetSdk = (attributes["targetSdkVersion"] as? String)?.toInt() ?: -1
        val minSdk = (attributes["minSdkVersion"] as? String)?.toInt() ?: -1
        // Every attribute is kept as text, and null values become empty strings.
        val properties = attributes.map { (key, value) -> key to (value?.toString() ?: "") }.toMap()
        ManifestPreview(
            packageName,
            versionCode,
            versionName,
            compileSdk,
            targetSdk,
            minSdk,
            probe.contentLength,
            headers.keys,
            properties,
            headers,
            parser.activities,
            parser.services,
            parser.receivers,
            parser.providers,
            parser.permissions,
            parser.metadata
        )
    }
    result.exceptionOrNull()?.let { throwable ->
        AppLogger.error(throwable)
        withContext(Dispatchers.Main) {
            showError(activity, throwable)
        }
    }
    // Returns on failure, after the error has already been shown.
    val parsed = result.getOrNull() ?: return
    activity.detailViewModel().manifest = parsed
    withContext(Dispatchers.Main) {
        activity.showManifest(binding)
    }
}

/**
 * A read failure counts as an empty list. Only when at least one string was read does this switch
 * to the main thread and call showDexStrings with target.
 */
internal suspend fun readDexStrings(activity: BaseDetailActivity, packageName: String, target: ArrayList<*>) {
    var strings = runCatching {
        DexStrings.read(DexStrings.slice(packageName, 0, 6))
    }.getOrDefault(emptyList<String>())
    if (strings.isEmpty()) return
    withContext(Dispatchers.Main) {
        activity.showDexStrings(target)
    }
}

/**
 * The loading state is shown first on the main thread. The label is then loaded on the caller's
 * context and applied on the main thread.
 */
internal suspend fun showLibraryItem(fragment: BaseDetailFragment, item: LibDetailItem, binding: DetailBinding, context: Context) {
    withContext(Dispatchers.Main) {
        binding.showLoading()
    }
    var label = fragment.loadLabel(item.libStringItem)
    withContext(Dispatchers.Main) {
        binding.updateItem(label, context, item)
    }
}

internal suspend fun captureScroll(
    handler: ScrollCaptureHandler,
    session: ScrollCaptureSession,
    handOverRegion: Rect,
    onCaptureStarted: Consumer<Rect>
) {
    // The Rect is copied field by field into IntBounds. The area returned by captureArea is turned
    // back into a Rect for the callback.
    val region = IntBounds(handOverRegion.left, handOverRegion.top, handOverRegion.right, handOverRegion.bottom)
    val captured = handler.captureArea(session, region)
    onCaptureStarted.accept(captured.toRect())
}

internal suspend fun handleSharingCommand(
    command: SharingCommand,
    upstream: Flow<Any?>,
    shared: MutableSharedFlow<Any?>,
    replay: Any?
) {
    // START keeps collecting upstream into shared until its coroutine is cancelled. STOP does no
    // work here; the stop comes from collectLatest in launchSharing, which cancels the running
    // START handler when the next command arrives.
    when (command) {
        SharingCommand.START -> upstream.collect(shared)
        SharingCommand.STOP -> Unit
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
            // NO_INITIAL_VALUE means there is no value to reset to, so the replay cache is cleared.
            if (replay === NO_INITIAL_VALUE) {
                shared.resetReplayCache()
            } else {
                shared.tryEmit(replay)
            }
        }
    }
}

internal suspend fun launchSharing(
    started: SharingStarted,
    upstream: Flow<Any?>,
    shared: MutableSharedFlow<Any?>,
    replay: Any?
) {
    // Eagerly collects at once and never stops. Lazily waits until subscriptionCount is above 0,
    // then keeps collecting after subscribers leave. Any other strategy maps the subscriber count
    // to commands.
    when {
        started === SharingStarted.Eagerly -> upstream.collect(shared)
        started === SharingStarted.Lazily -> {
            // Wait for the first subscriber before starting the upstream
            shared.subscriptionCount.first { it > 0 }
            upstream.collect(shared)
        }
        else -> started.command(shared.subscriptionCount)
            .distinctUntilChanged()
            .collectLatest { command ->
                handleSharingCommand(command, upstream, shared, replay)
            }
    }
}

/**
 * The arguments are sent as request headers, not as query parameters. Only code 200 counts as
 * success; every other code, 201 and 204 included, reaches onError with the code in the message.
 */
internal suspend fun fetchJson(
    api: JsonEndpoint,
    arguments: Map<String, String>,
    onError: suspend (String) -> Unit,
    block: suspend (JSONObject) -> Unit
) {
    try {
        val connection = api.url.openConnection() as HttpsURLConnection
        connection.requestMethod = "GET"
        connection.setRequestProperty("Accept", "application/json")
        for ((key, value) in arguments) {
            connection.setRequestProperty(key, value)
        }
        // Reading responseCode sends the request, so every header must be set before this line.
        val code = connection.responseCode
        if (code == 200) {
            val stream = connection.inputStream
            val reader = BufferedReader(InputStreamReader(stream))
            val text = StringBuilder()
            try {
                // readLine drops line breaks, so a body spread over several lines is joined with
                // no separators; JSON parsing does not depend on them.
                var line = reader.readLine()
                while (line != null) {
                    text.append(line)
                    line = reader.readLine()
                }
            } finally {
                reader.close()
                stream.close()
            }
            block(JSONObject(text.toString()))
        } else {
            onError("Bad response code: $code")
        }
    } catch (error: Exception) {
        onError(error.message ?: error.toString())
    }
}

/**
 * Waits on holder before running fallback. coroutineScope returns only after every child launched
 * by fallback has finished. holder is completed with null on both success and failure, so waiters
 * are released either way, and failures are still rethrown.
 */
internal suspend fun collectWithFallback(holder: CompletionGate, fallback: suspend CoroutineScope.() -> Unit) {
    holder.await()
    try {
        coroutineScope {
            fallback()
        }
    } catch (throwable: Throwable) {
        holder.complete(null)
        throw throwable
    }
    holder.complete(null)
}

internal suspend fun CoroutineScope.runOnMainImmediate(
    host: LifecycleHost,
    state: HostState,
    block: suspend CoroutineScope.() -> Unit
) {
    // The receiver scope is captured here because inside withContext `this` names the new scope,
    // and repeatWhileAtLeast must get the outer one.
    val scope = this
    // Main.immediate runs the block without re-dispatching when the caller is already on the main
    // thread.
    withContext(Dispatchers.Main.immediate) {
        host.repeatWhileAtLeast(state, scope, block)
    }
}

internal suspend fun CoroutineScope.runInTransaction(
    database: TransactionDatabase,
    continuation: Continuation<Any?>,
    block: suspend CoroutineScope.() -> Any?
) {
    // The cast fails if the current interceptor is not a CoroutineDispatcher.
    val dispatcher = this.coroutineContext[ContinuationInterceptor] as CoroutineDispatcher
    val marker = TransactionMarker(dispatcher)
    val context = dispatcher + marker
    // The block runs on the same dispatcher, with a TransactionMarker and
    // database.transactionIdLocal bound for the threads it runs on. Its result resumes
    // continuation.
    val transactionContext = context + ThreadLocalValueElement(context, database.transactionIdLocal)
    continuation.resume(withContext(transactionContext, block))
}

internal suspend fun updateTypeChip(
    holder: TypeChipGroup,
    next: ChipInfo?,
    palette: Int,
    host: ChipHost,
    target: ChipTarget
) {
    // A null next removes any existing chip and clears the reference. Otherwise the chip is
    // created once, reused on later calls, and its icon, text and colour are refreshed.
    var chip = holder.chip
    if (next == null) {
        if (chip != null) {
            holder.removeView(chip)
            holder.chip = null
        }
    } else {
        val grayed = next.grayed
        val icon = next.iconRes
        if (chip == null) {
            chip = Chip(holder.context)
            chip.layoutParams = BaseLayoutParams(-2, -2).apply {
                topMargin = holder.dp(4)
            }
            chip.setTextColor(Color.BLACK)
            chip.chipStrokeColor = ColorStateList.valueOf(Color.parseColor("#20000000"))
            chip.chipStrokeWidth = holder.dp(1).toFloat()
            chip.chipStartPadding = holder.dp(10).toFloat()
            chip.setPadding(chip.paddingStart, holder.dp(2), chip.paddingEnd, holder.dp(2))
            holder.addView(chip)
            holder.chip = chip
        }
        // The icon resource is set again on every call, so a tint or filter from an earlier state
        // does not carry over.
        chip.setChipIconResource(icon)
        chip.text = next.name
        chip.chipBackgroundColor = ColorStateList.valueOf(palette)
        // A grayed icon is tinted black. A dark-mode icon that is not grayed is reloaded plain. A
        // light-mode icon that is not grayed is desaturated to greyscale.
        if (FlagsHolder.isDarkMode() || grayed) {
            if (grayed) {
                // mutate keeps the tint on this chip's drawable instead of on drawables that share
                // its state.
                chip.chipIcon?.mutate()?.setTint(Color.BLACK)
            } else {
                chip.setChipIconResource(icon)
            }
        } else {
            val chipIcon = chip.chipIcon
            if (chipIcon != null) {
                // A saturation of 0 turns the icon into greyscale. The chip icon is reassigned
                // afterwards so the chip redraws with the filtered drawable.
                chipIcon.mutate().colorFilter = ColorMatrixColorFilter(
                    ColorMatrix().apply { setSaturation(0f) }
                )
                chip.chipIcon = chipIcon
            }
        }
    }
    // The click listener is attached only while a chip exists and is cleared when next is null.
    if (next != null) {
        holder.setChipOnClickListener {
            host.onChipClick(target, next)
        }
    } else {
        holder.setChipOnClickListener(null)
    }
}

/**
 * Works the same way as updateTypeChip, except the chip has no top margin and its background
 * colour comes from state.
 */
internal suspend fun updateStatusChip(
    holder: StatusChipGroup,
    next: ChipInfo?,
    state: Int,
    host: ChipHost,
    target: ChipTarget
) {
    var chip = holder.chip
    if (next == null) {
        if (chip != null) {
            holder.removeView(chip)
            holder.chip = null
        }
    } else {
        val grayed = next.grayed
        val icon = next.iconRes
        if (chip == null) {
            chip = Chip(holder.context).apply {
                layoutParams = BaseLayoutParams(-2, -2)
                setTextColor(Color.BLACK)
                chipStrokeColor = ColorStateList.valueOf(Color.parseColor("#20000000"))
                chipStrokeWidth = holder.dp(1).toFloat()
                chipStartPadding = holder.dp(10).toFloat()
                setPadding(paddingStart, holder.dp(2), paddingEnd, holder.dp(2))
            }
            holder.addView(chip)
            holder.chip = chip
        }
        chip.setChipIconResource(icon)
        chip.text = next.name
        chip.chipBackgroundColor = ColorStateList.valueOf(state)
        if (FlagsHolder.isDarkMode() || grayed) {
            if (grayed) {
                chip.chipIcon?.mutate()?.setTint(Color.BLACK)
            } else {
                chip.setChipIconResource(icon)
            }
        } else {
            val chipIcon = chip.chipIcon
            if (chipIcon != null) {
                val drawable = chipIcon.mutate()
                drawable.colorFilter = ColorMatrixColorFilter(
                    ColorMatrix().apply { setSaturation(0f) }
                )
                chip.chipIcon = chipIcon
            }
        }
    }
    if (next != null) {
        holder.setChipOnClickListener {
            host.onChipClick(target, next)
        }
    } else {
        holder.setChipOnClickListener(null)
    }
}

internal suspend fun FlowCollector<Any?>.syncDatabaseTables(
    record: InvalidationSource,
    tableIds: IntArray,
    tableNames: Array<String>
) {
    // Triggers are synced, on the context that ensureOpen returns, only when tracker.check reports
    // that these tables need it.
    if (record.tracker.check(tableIds)) {
        val context = ensureOpen(record.database, false)
        withContext(context) {
            record.syncTriggers()
        }
    }
    // The finally releases the table ids even if registering the observer throws or the coroutine
    // is cancelled.
    try {
        val guard = CursorQuery(0)
        // The observer gets this collector together with the table names and ids.
        record.invalidations.observe(InvalidationObserver(guard, this, tableNames, tableIds))
    } finally {
        record.tracker.release(tableIds)
    }
}
