/*
 * Runs a resumable state machine that fetches a library's details, shows them, and for GitHub
 * source links also fetches and shows repository information. On each call, s reads label to find
 * which suspension it is returning from, restores the locals kept in the fields, and enters a loop
 * in which step moves through the fetch and display calls. Before every suspending call, the
 * values the next step needs are written to the fields and label is set, so a later call with the
 * awaited result lands in the right step. After the loop breaks or throws, the outcome is logged,
 * shown as a toast if it failed, and turned into a report map.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.content.Context
import android.view.View
import com.ixrara.libchecker.api.bean.LibDetailBean
import com.ixrara.libchecker.features.applist.detail.ui.LibDetailDialogFragment

/**
 * Loads the library details for the dialog, shows them, optionally fetches repository
 * information for GitHub links and reports the outcome.
 */
class LibDetailLoadCoroutine : AbstractSuspendLambda, TwoArgFunction {
    /**
     * Holds the fragment to resume with. It is restored into target for labels 1 to 4 and set to
     * null before the label 5 and 6 suspensions, whose steps no longer read it.
     */
    @JvmField
    var savedFragment: LibDetailDialogFragment? = null

    /**
     * Holds the content view across the label 5 suspension only. Every other suspension stores
     * null here and uses savedView instead.
     */
    @JvmField
    var pendingView: View? = null

    /**
     * Holds the content view across the label 3 and 4 suspensions, so that steps 2 and 3 can still
     * return it as the outcome.
     */
    @JvmField
    var savedView: View? = null

    /**
     * Holds the details bean across the label 3 suspension only, because step 2 still needs its
     * source link. It is cleared before labels 4 and 5.
     */
    @JvmField
    var savedBean: LibDetailBean? = null

    /**
     * savedState and savedSubState are stored before every suspension and restored on resume. In
     * the code here they only ever hold 0.
     */
    @JvmField
    var savedState: Int = 0

    @JvmField
    var savedSubState: Int = 0

    /**
     * Resume point: 0 before the first run, and 1 to 6 for whichever suspension is pending. s
     * rejects any other value.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the scope that p hands in. s sets it to null before each suspension.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * The dialog that supplies the repository, library name, type and views. p passes it to every
     * copy it creates.
     */
    @JvmField
    val fragment: LibDetailDialogFragment

    constructor(fragment: LibDetailDialogFragment, completion: Continuation<Any?>?) : super(2, completion) {
        this.fragment = fragment
    }

    /**
     * Starts one run: p builds a fresh instance bound to the scope, and s runs it with Unit as the
     * first result. The return value is the final Unit or COROUTINE_SUSPENDED.
     */
    override fun m(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope?
        return (p(completion as Continuation<Any?>?, scope) as LibDetailLoadCoroutine).s(UnitHolder.UNIT)
    }

    /**
     * Each copy starts at label 0 with empty fields, so a run never sees values left by an earlier
     * one.
     */
    override fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val copy = LibDetailLoadCoroutine(fragment, completion)
        copy.receiver = value
        return copy
    }

    /**
     * m calls this first, and it is called again with the result of each suspending call that was
     * pending. That result goes through SuspendLambdaHelpers.throwOnFailure before it is used.
     */
    override fun s(result: Any?): Any? {
        val fragment = this.fragment
        val regexNameLazy = fragment.regexNameLazy
        val label = this.label
        val unit = UnitHolder.UNIT
        val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED
        // Any other label means s was called without being started through m. That case goes to
        // Errors.fail and ends with null.
        if (label < 0 || label > 6) {
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (label == 0) {
            SuspendLambdaHelpers.throwOnFailure(result)
        }
        // The content view when details were shown, Unit when none were found, or a failure
        val outcome: Any? = try {
            var target: LibDetailDialogFragment? = null
            var savedState = 0
            var savedSubState = 0
            var view: View? = null
            var bean: LibDetailBean? = null
            var response: Any? = null
            // Steps: 0 request details, 1 details received, 2 details shown,
            // 3 repository information received, 4 done with the view, 5 done without details
            var step = 0
            // Each resume label restores the locals its step needs and jumps to the step that
            // consumes the awaited result. Labels 1 and 2 both come back from getLibDetail and go
            // to step 1. Label 3 returns from showing the details and goes to step 2. Label 4
            // brings repository information to step 3. Label 5 goes to step 4 and label 6 to step
            // 5.
            when (label) {
                1 -> {
                    savedState = this.savedState
                    target = this.savedFragment
                    SuspendLambdaHelpers.throwOnFailure(result)
                    response = result
                    step = 1
                }
                2 -> {
                    savedState = this.savedState
                    target = this.savedFragment
                    SuspendLambdaHelpers.throwOnFailure(result)
                    response = result
                    step = 1
                }
                3 -> {
                    savedSubState = this.savedSubState
                    savedState = this.savedState
                    bean = this.savedBean
                    view = this.savedView
                    target = this.savedFragment
                    SuspendLambdaHelpers.throwOnFailure(result)
                    step = 2
                }
                4 -> {
                    savedSubState = this.savedSubState
                    savedState = this.savedState
                    view = this.savedView
                    target = this.savedFragment
                    SuspendLambdaHelpers.throwOnFailure(result)
                    response = result
                    step = 3
                }
                5 -> {
                    view = this.pendingView
                    SuspendLambdaHelpers.throwOnFailure(result)
                    step = 4
                }
                6 -> {
                    SuspendLambdaHelpers.throwOnFailure(result)
                    step = 5
                }
            }
            var value: Any? = null
            while (true) {
                when (step) {
                    0 -> {
                        // A non-empty regex name selects a lookup by that name with true as the
                        // third argument; otherwise the plain library name is looked up with
                        // false. Both branches save the fragment and set label before calling
                        // getLibDetail.
                        val regexName = regexNameLazy.value as String?
                        val repositoryLazy = fragment.repositoryLazy
                        if (!regexName.isNullOrEmpty()) {
                            val repository = repositoryLazy.value as LibDetailRepository
                            val name = regexNameLazy.value as String?
                            val type = fragment.libType()
                            this.receiver = null
                            this.savedFragment = fragment
                            this.pendingView = null
                            this.savedState = 0
                            this.label = 2
                            response = repository.getLibDetail(name, type, true, this)
                            // A suspended call hands the marker back to the caller. s is called
                            // again later with label 2 and the bean as result.
                            if (response === suspended) {
                                return suspended
                            }
                        } else {
                            val repository = repositoryLazy.value as LibDetailRepository
                            val name = fragment.libName()
                            val type = fragment.libType()
                            this.receiver = null
                            this.savedFragment = fragment
                            this.pendingView = null
                            this.savedState = 0
                            this.label = 1
                            response = repository.getLibDetail(name, type, false, this)
                            if (response === suspended) {
                                return suspended
                            }
                        }
                        // This is reached only when getLibDetail returned without suspending. The
                        // locals then match what the label 1 and 2 resume paths restore.
                        target = fragment
                        savedState = 0
                        step = 1
                    }
                    1 -> {
                        // A null bean means no details were found. Example: a non-null bean is
                        // shown on the main dispatcher and step 2 follows. A null bean on the
                        // first attempt sets isRetried and ends with Unit. A null bean with
                        // isRetried already true runs FragmentBlock on the main dispatcher first.
                        bean = response as LibDetailBean?
                        if (bean != null) {
                            view = target!!.detailContentView
                            val detailView = view as LibDetailView?
                            this.receiver = null
                            this.savedFragment = target
                            this.pendingView = null
                            this.savedView = view
                            this.savedBean = bean
                            this.savedState = savedState
                            this.savedSubState = 0
                            this.label = 3
                            // UiBlock puts the bean into the content view on the main dispatcher.
                            // If this call suspends, s resumes at label 3 and restores view and
                            // bean from savedView and savedBean.
                            if (CoroutineBuilders.withContext(MainDispatcherHolder.MAIN, UiBlock(detailView, bean, null, 19), this) === suspended) {
                                return suspended
                            }
                            savedSubState = 0
                            step = 2
                            continue
                        }
                        if (target!!.isRetried) {
                            this.receiver = null
                            this.savedFragment = null
                            this.pendingView = null
                            this.savedState = savedState
                            this.label = 6
                            if (CoroutineBuilders.withContext(MainDispatcherHolder.MAIN, FragmentBlock(target, null, 5), this) === suspended) {
                                return suspended
                            }
                        } else {
                            // The flag stays on the fragment, so the next run that finds no
                            // details takes the FragmentBlock branch.
                            target.isRetried = true
                        }
                        step = 5
                    }
                    2 -> {
                        // Only the source link of the first data entry decides the path. An empty
                        // data list throws here, and the catch below turns that into a failed
                        // outcome.
                        val link = (bean!!.data[0] as LibDetailBean.Data).source.url
                        // A non-GitHub link and a disabled GitHub setting both end with the
                        // content view as outcome and make no repository request.
                        if (!link.startsWith("https://github.com/")) {
                            value = view
                            break
                        }
                        if (!AppSettings.githubEnabled) {
                            value = view
                            break
                        }
                        // Owner and repository name follow the host in the link
                        val parts = KotlinStringHelpers.split(KotlinStringHelpers.removePrefix(link, "https://github.com/"), 6, arrayOf("/"))
                        // Only the first two parts are used, as owner and repo. With fewer than
                        // two parts the coroutine returns Unit at once, so the error and report
                        // code after the try does not run.
                        if (parts.size < 2) {
                            return unit
                        }
                        val repository = target!!.repositoryLazy.value as LibDetailRepository
                        val owner = parts[0] as String?
                        val repo = parts[1] as String?
                        this.receiver = null
                        this.savedFragment = target
                        this.pendingView = null
                        this.savedView = view
                        this.savedBean = null
                        this.savedState = savedState
                        this.savedSubState = savedSubState
                        this.label = 4
                        // If this suspends, s resumes at label 4 with the information text.
                        // savedBean was cleared above because step 3 does not read it.
                        response = repository.getRepoInfo(owner, repo, this)
                        if (response === suspended) {
                            return suspended
                        }
                        step = 3
                    }
                    3 -> {
                        // A null result also returns Unit directly, just as the short-link case
                        // above does.
                        val info = response as String?
                        if (info == null) {
                            return unit
                        }
                        this.receiver = null
                        this.savedFragment = null
                        // Only the view survives this suspension, in pendingView, because step 4
                        // reads nothing else.
                        this.pendingView = view
                        this.savedView = null
                        this.savedBean = null
                        this.savedState = savedState
                        this.savedSubState = savedSubState
                        this.label = 5
                        // Whether this call suspends or not, step 4 follows and makes the content
                        // view the outcome.
                        if (CoroutineBuilders.withContext(MainDispatcherHolder.MAIN, UiBlock(target, info, null, 20), this) === suspended) {
                            return suspended
                        }
                        step = 4
                    }
                    4 -> {
                        value = view
                        break
                    }
                    else -> {
                        value = unit
                        break
                    }
                }
            }
            value
        } catch (e: Throwable) {
            FailedOutcome(e)
        }
        // When OutcomeHelpers.exceptionOrNull finds a throwable, it is logged through
        // LibDetailLogger. Its message is shown as a toast only while the fragment has a context,
        // and a null message appears as the text null.
        val error = OutcomeHelpers.exceptionOrNull(outcome)
        if (error != null) {
            LibDetailLogger.a.c(error)
            val context: Context? = fragment.context
            if (context != null) {
                Toasts.show(context, error.message.toString())
            }
        }
        val content = Pair<Any?, Any?>("content", fragment.libName())
        val contentType = Pair<Any?, Any?>("content_type", fragment.libType())
        // success needs both an outcome that is not a FailedOutcome and fragment.isContentReady().
        // A Unit outcome from the no-details path still counts if the fragment reports ready
        // content.
        val success = outcome !is FailedOutcome && fragment.isContentReady()
        MapHelpers.mapOf(arrayOf(content, contentType, Pair<Any?, Any?>("success", success)))
        return unit
    }
}
