/*
 * Runs suspendable work as hand-written coroutine state machines. m casts its arguments, asks p
 * for a fresh instance bound to the new completion, and starts that instance by calling s with
 * Unit. s switches on variant and then on label: 0 is the first entry, 1 is the resume after the
 * single suspension point, and any other label goes to CoroutineStateErrors.illegalState. Values
 * needed after resuming are parked in first, second and flag before the suspending call, because s
 * receives only the resumed result. In the export variant, the buffered sink opened at label 0 is
 * handed to CloseFinallyHelpers.closeFinally once writing ends or fails.
 */
package unnamed

import okio.Timeout
import okio.BufferedSink
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import com.brilavia.android.apksearcher.AndroidInspectorApplication
import java.io.OutputStream
import okio.buffer
import okio.sink
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Variant 0 runs a [SourceBlockLambda] task in the given context; variant 1 writes the installed apps to an
 * [OutputStream], as a Markdown table or as plain text.
 */
class AppListExportCoroutine : AbstractSuspendLambda, TwoArgFunction {
    /** Resume point of the state machine. */
    @JvmField var label = 0
    /**
     * Selects the behaviour in m, p and s: 0 for the context task, 1 for the export. It is fixed
     * by whichever constructor was used.
     */
    @JvmField val variant: Int
    /**
     * In variant 0 this is the coroutine context. In variant 1 the buffered sink is stored here
     * just before suspending, so the resume at label 1 can read it back.
     */
    @JvmField var first: Any? = null
    /**
     * In variant 0 this is the source passed to SourceBlockLambda. In variant 1 it holds the same
     * buffered sink as first, and is read back as the writer on resume.
     */
    @JvmField var second: Any? = null
    /**
     * In variant 0 this is the enabled argument. In variant 1 it is a copy of option taken before
     * suspending, so the resumed call knows which format to write.
     */
    @JvmField var flag = false
    /**
     * Variant 0 passes this through to SourceBlockLambda; variant 1 uses it as the format switch,
     * with true meaning the Markdown table.
     */
    @JvmField val option: Boolean
    /**
     * Holds the UnaryFunction block in variant 0 and the target OutputStream in variant 1.
     */
    @JvmField val payload: Any?

    constructor(
        context: CoroutineContext,
        source: ku3,
        enabled: Boolean,
        option: Boolean,
        block: UnaryFunction,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        first = context
        second = source
        flag = enabled
        this.option = option
        payload = block
    }

    /**
     * Leaves first, second and flag unset; s fills them at label 0 before the repository call can
     * suspend.
     */
    constructor(stream: OutputStream, markdown: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 1
        payload = stream
        option = markdown
    }

    /**
     * Both branches do the same thing. The scope is handed to p as its value argument, which p
     * ignores here, and the new instance is started with Unit as the initial result.
     */
    override fun m(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = UnitHolder.UNIT
        val coroutineScope = scope as CoroutineScope?
        val continuation = completion as Continuation<Any?>?
        return when (variant) {
            0 -> (p(continuation, coroutineScope) as AppListExportCoroutine).s(unit)
            else -> (p(continuation, coroutineScope) as AppListExportCoroutine).s(unit)
        }
    }

    /**
     * Builds a new instance with label 0 from this one's constructor inputs. For variant 1 only
     * the stream and option are copied, so the returned instance starts without a sink.
     */
    override fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val variant = this.variant
        val payload = this.payload
        return when (variant) {
            0 -> AppListExportCoroutine(first as CoroutineContext, second as ku3, flag, option, payload as UnaryFunction, completion)
            else -> AppListExportCoroutine(payload as OutputStream, option, completion)
        }
    }

    override fun s(result: Any?): Any? {
        val variant = this.variant
        val payload = this.payload
        val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                var outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        SuspendLambdaHelpers.throwOnFailure(result)
                        outcome = result
                    } else {
                        CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    SuspendLambdaHelpers.throwOnFailure(result)
                    val context = first as CoroutineContext
                    val source = second as ku3
                    val enabled = flag
                    val block = payload as UnaryFunction
                    val option = this.option
                    // The task is built with a null completion; withContext is given this
                    // coroutine as the continuation that receives the task's result.
                    val task = SourceBlockLambda(source, enabled, option, block, null)
                    // Set before the call so that, if withContext suspends, the resume enters the
                    // label 1 branch and returns the delivered result.
                    label = 1
                    // The result of CoroutineBuilders.withContext, or the suspension marker, is returned unchanged.
                    outcome = CoroutineBuilders.withContext(context, task, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val sink: BufferedSink
                val writer: BufferedSink
                val markdown: Boolean
                var apps: Any? = null
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // This is the resume after getAllApplications suspended: markdown and both
                    // sink references come back from the fields saved at label 0.
                    markdown = flag
                    writer = second as BufferedSink
                    sink = first as BufferedSink
                    try {
                        // A failed check is caught as failure, so the sink saved before suspending
                        // is still closed below.
                        SuspendLambdaHelpers.throwOnFailure(result)
                        apps = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    SuspendLambdaHelpers.throwOnFailure(result)
                    val stream = payload as OutputStream
                    val timeout = Timeout()
                    val streamSink = stream.sink()
                    val bufferedSink = streamSink.buffer()
                    markdown = option
                    try {
                        val locale = Locale.getDefault()
                        // The pattern gives year-month-day, a comma, then 24-hour time with
                        // seconds, formatted in the default locale.
                        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", locale)
                        val currentTimeMillis = System.currentTimeMillis()
                        val time = format.format(Date(currentTimeMillis))
                        // Three header lines come before the app data: a fixed generator line, the
                        // generation time and a blank separator. Each ends with the platform line
                        // separator.
                        bufferedSink.writeUtf8("Generated by LibChecker 1.0 (1)" + System.lineSeparator())
                        bufferedSink.writeUtf8("Generated at " + time + System.lineSeparator())
                        bufferedSink.writeUtf8(System.lineSeparator())
                        val repository = RepositoryProvider.getRepository()
                        // Saved before the call can suspend. On resume s gets only the result, so
                        // the label 1 branch reads the sink and the format from these fields.
                        first = bufferedSink
                        second = bufferedSink
                        flag = markdown
                        label = 1
                        // This is either the application list or the suspension marker. An
                        // exception here is kept in failure rather than thrown, so the sink still
                        // gets closed.
                        apps = repository.getAllApplications(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Only a clean suspension returns early. A failure falls through to the final
                    // step that passes the sink to CloseFinallyHelpers.closeFinally.
                    if (failure == null && apps === suspended) {
                        return suspended
                    }
                    sink = bufferedSink
                    writer = sink
                }
                if (failure == null) {
                    try {
                        // A result that is not a List fails this cast, and the exception is caught
                        // below like any write error.
                        val iterable: Iterable<*> = apps as List<*>
                        if (markdown) {
                            // Markdown output is a nine-column header row and its separator row,
                            // followed by one row per app in list order.
                            writer.writeUtf8(
                                "| Package Name | App Name | Version Name | Version Code | System App | Abi | Target SDK | Play Store Link | F-Droid Link |"
                                    + System.lineSeparator()
                            )
                            writer.writeUtf8(
                                "|--------------|----------|--------------|--------------|------------|-----|------------|-----------------|--------------|"
                                    + System.lineSeparator()
                            )
                            for (element in iterable) {
                                val app = element as AppItem
                                val context = AndroidInspectorApplication.app
                                // The ABI value is turned into text with the application context;
                                // the plain-text branch makes the same call.
                                val abi = DiffRenderer.getAbiText(context, app.abi, false)
                                val packageName = app.packageName
                                // Cells follow the header order. With version code 42 and target
                                // SDK 34, the fourth and seventh cells are 42 and 34, and the last
                                // two are Markdown links whose targets end in the package name.
                                writer.writeUtf8(
                                    "| " + packageName + " | " + app.label + " | " + app.versionName + " | " + app.versionCode +
                                        " | " + app.isSystem + " | " + abi + " | " + app.targetApi.toInt() +
                                        " | [Link](https://play.google.com/store/apps/details?id=" + packageName +
                                        ") | [Link](https://f-droid.org/packages/" + packageName + ") |" +
                                        System.lineSeparator()
                                )
                            }
                        } else {
                            // Plain-text output writes nine labelled lines per app followed by a
                            // blank line, so records are separated by one empty line.
                            for (element in iterable) {
                                val app = element as AppItem
                                val context = AndroidInspectorApplication.app
                                val abiValue = app.abi
                                val packageName = app.packageName
                                val abi = DiffRenderer.getAbiText(context, abiValue, false)
                                writer.writeUtf8("Package name: " + packageName + System.lineSeparator())
                                writer.writeUtf8("App name: " + app.label + System.lineSeparator())
                                writer.writeUtf8("Version name: " + app.versionName + System.lineSeparator())
                                writer.writeUtf8("Version code: " + app.versionCode + System.lineSeparator())
                                writer.writeUtf8("System App: " + app.isSystem + System.lineSeparator())
                                writer.writeUtf8("Abi: " + abi + System.lineSeparator())
                                writer.writeUtf8("Target SDK: " + app.targetApi.toInt() + System.lineSeparator())
                                writer.writeUtf8(
                                    "Play Store Link: https://play.google.com/store/apps/details?id=" + packageName +
                                        System.lineSeparator()
                                )
                                writer.writeUtf8("F-Droid Link: https://f-droid.org/packages/" + packageName + System.lineSeparator())
                                writer.writeUtf8(System.lineSeparator())
                            }
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // CloseFinallyHelpers.closeFinally is called with the sink on every path past this point: with null on
                // success, or with the failure before it is rethrown.
                val cause = failure
                if (cause == null) {
                    CloseFinallyHelpers.closeFinally(sink, null)
                    return UnitHolder.UNIT
                }
                try {
                    throw cause
                } finally {
                    CloseFinallyHelpers.closeFinally(sink, cause)
                }
            }
        }
    }
}
