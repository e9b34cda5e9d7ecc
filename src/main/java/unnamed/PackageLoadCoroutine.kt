/*
 * Both variants read the view model's updates source and pass states through SharedObjectRef cells
 * via their field a. Variant 1 waits on updates for each new state. When a StartedState arrives,
 * it calls LibViewModel.onStarted and then launches variant 0 through viewModel.runner with that
 * same cell. Variant 0 emits progress to its collector and writes each later state into the cell
 * until the cell holds a failed or finished state. When that collection returns, variant 1 reads
 * the cell's final state, calls onFailed or onFinished, and waits again. label records which
 * suspending call is pending, so that s restores the right locals.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

/**
 * Coroutine body with two variants: variant 0 emits the progress states held in a shared
 * reference until the task ends, variant 1 keeps reading task states from the view model
 * and reacts to them while its scope is active.
 */
class PackageLoadCoroutine : AbstractSuspendLambda, TwoArgFunction {
    /**
     * Holds a cell across a suspension. In variant 0 it is the state cell; in variant 1 it is the
     * fresh cell at label 1 and the started task's cell at labels 2 and 3. It is null at labels 4
     * to 6.
     */
    @JvmField
    var holder: SharedObjectRef? = null

    /**
     * Variant 0 uses 0 and 1 and variant 1 uses 0 to 6. Any other value ends s through Errors.fail
     * with null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the collector function in variant 0 and the coroutine scope in variant 1.
     */
    @JvmField
    var receiver: Any? = null

    @JvmField
    val variant: Int

    /**
     * In variant 0 this is the cell given to the constructor, read and written every round. In
     * variant 1 it is the fresh cell saved across the label 1 wait, cleared before onStarted.
     */
    @JvmField
    var stateRef: SharedObjectRef? = null

    @JvmField
    val viewModel: LibViewModel

    /**
     * Variant 1 uses this constructor to build the collector for a started task, passing that
     * task's cell.
     */
    constructor(stateRef: SharedObjectRef?, viewModel: LibViewModel, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 0
        this.stateRef = stateRef
        this.viewModel = viewModel
    }

    constructor(viewModel: LibViewModel, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 1
        this.viewModel = viewModel
    }

    /**
     * The first argument is a collector for variant 0 and a scope for variant 1. Either way, p
     * stores it in receiver of a fresh copy.
     */
    override fun m(value: Any?, completion: Any?): Any? {
        val unit = UnitHolder.UNIT
        when (variant) {
            0 -> {
                val collector = value as UnaryFunction?
                return (p(completion as Continuation<Any?>?, collector) as PackageLoadCoroutine).s(unit)
            }
            else -> {
                val scope = value as CoroutineScope?
                return (p(completion as Continuation<Any?>?, scope) as PackageLoadCoroutine).s(unit)
            }
        }
    }

    /**
     * A variant 0 copy keeps the same stateRef, so the copy writes into the cell its creator
     * reads.
     */
    override fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val viewModel = this.viewModel
        when (variant) {
            0 -> {
                val copy = PackageLoadCoroutine(stateRef, viewModel, completion)
                copy.receiver = value
                return copy
            }
            else -> {
                val copy = PackageLoadCoroutine(viewModel, completion)
                copy.receiver = value
                return copy
            }
        }
    }

    override fun s(result: Any?): Any? {
        var received = result
        val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED
        val viewModel = this.viewModel
        val unit = UnitHolder.UNIT
        when (variant) {
            0 -> {
                val stateRef = this.stateRef
                val label = this.label
                var holder: SharedObjectRef? = null
                val collector: UnaryFunction?
                var resumed: Boolean
                // Label 1 means updates.i suspended and result now holds the next state. Label 0
                // starts by inspecting the cell.
                if (label != 0) {
                    if (label != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = this.holder
                    collector = this.receiver as UnaryFunction?
                    SuspendLambdaHelpers.throwOnFailure(received)
                    resumed = true
                } else {
                    SuspendLambdaHelpers.throwOnFailure(received)
                    collector = this.receiver as UnaryFunction?
                    resumed = false
                }
                // Each round either inspects the cell or, when resumed is true, first stores the
                // received state into it. Example: the cell holds a ProgressState, so the
                // collector gets it and the next state from updates is written to the cell. Once a
                // FinishedState has been written, the following round returns Unit.
                while (true) {
                    val state: LoadState?
                    if (resumed) {
                        state = received as LoadState?
                    } else {
                        val current = stateRef!!.a
                        // A failed or finished task ends the stream
                        if (current is FailedState || current is FinishedState) {
                            return unit
                        }
                        val progress = current as? ProgressState
                        if (progress != null) {
                            collector!!.i(progress)
                        }
                        // updates.i(this) may return the next state directly. Only the suspension
                        // marker means s will be called again with label 1.
                        val updates = viewModel.updates
                        if (updates != null) {
                            this.receiver = collector
                            this.holder = stateRef
                            this.label = 1
                            received = updates.i(this)
                            if (received === suspended) {
                                return suspended
                            }
                            holder = stateRef
                            resumed = true
                            continue
                        }
                        holder = stateRef
                        state = null
                    }
                    // Storing here lets variant 1 read the last state from the same cell after
                    // this coroutine returns.
                    holder!!.a = state
                    resumed = false
                }
            }
            else -> {
                // These locals carry values between steps. Which ones are valid depends on the
                // step, and each resume label restores only those its step reads.
                var cancelledScope: CoroutineScope? = null
                var scope: CoroutineScope? = null
                var startedRef: SharedObjectRef? = null
                var startedScope: CoroutineScope? = null
                var freshRef: SharedObjectRef? = null
                var currentRef: SharedObjectRef? = null
                var step: Int
                // Steps: 0 restart after cancellation, 1 react to the state after collecting,
                // 2 cancelled while collecting, 3 wait for the next state, 4 state received,
                // 5 collect the started task, 6 finish after cancellation
                when (this.label) {
                    0 -> {
                        SuspendLambdaHelpers.throwOnFailure(received)
                        scope = this.receiver as CoroutineScope?
                        step = 3
                    }
                    1 -> {
                        freshRef = this.stateRef
                        currentRef = this.holder
                        scope = this.receiver as CoroutineScope?
                        SuspendLambdaHelpers.throwOnFailure(received)
                        step = 4
                    }
                    2 -> {
                        startedRef = this.holder
                        startedScope = this.receiver as CoroutineScope?
                        SuspendLambdaHelpers.throwOnFailure(received)
                        step = 5
                    }
                    3 -> {
                        startedRef = this.holder
                        startedScope = this.receiver as CoroutineScope?
                        step = try {
                            SuspendLambdaHelpers.throwOnFailure(received)
                            1
                        } catch (e: CancellationException) {
                            2
                        }
                    }
                    4 -> {
                        cancelledScope = this.receiver as CoroutineScope?
                        step = try {
                            SuspendLambdaHelpers.throwOnFailure(received)
                            0
                        } catch (e: CancellationException) {
                            6
                        }
                    }
                    5 -> {
                        cancelledScope = this.receiver as CoroutineScope?
                        step = try {
                            SuspendLambdaHelpers.throwOnFailure(received)
                            0
                        } catch (e: CancellationException) {
                            6
                        }
                    }
                    6 -> {
                        cancelledScope = this.receiver as CoroutineScope?
                        SuspendLambdaHelpers.throwOnFailure(received)
                        step = 0
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    val state: LoadState?
                    when (step) {
                        0 -> {
                            scope = cancelledScope
                            step = 3
                            continue
                        }
                        // Reads the final state the collector left in the started cell. Example:
                        // FailedState leads to onFailed, FinishedState to onFinished, and anything
                        // else goes straight back to waiting. In each case waiting resumes unless
                        // a CancellationException occurs.
                        1 -> {
                            scope = startedScope
                            try {
                                val current = startedRef!!.a
                                if (current is FailedState) {
                                    this.receiver = scope
                                    this.holder = null
                                    this.label = 4
                                    if (LibViewModel.onFailed(viewModel, current, this) === suspended) {
                                        return suspended
                                    }
                                    step = 3
                                    continue
                                }
                                if (current is FinishedState) {
                                    this.receiver = scope
                                    this.holder = null
                                    this.label = 5
                                    if (LibViewModel.onFinished(viewModel, this) === suspended) {
                                        return suspended
                                    }
                                    step = 3
                                    continue
                                }
                                step = 3
                                continue
                            } catch (e: CancellationException) {
                                cancelledScope = scope
                                step = 6
                                continue
                            }
                        }
                        // A cancellation during collection still ends the task with onFinished, in
                        // step 6.
                        2 -> {
                            cancelledScope = startedScope
                            step = 6
                            continue
                        }
                        3 -> {
                            // This is the only exit of variant 1: it returns unit once
                            // CoroutineScopeHelpers.isActive(scope) is false, and it is checked before every wait.
                            if (!CoroutineScopeHelpers.isActive(scope)) {
                                return unit
                            }
                            // Each wait gets a new cell, so the started task's cell is not
                            // overwritten by later states.
                            freshRef = SharedObjectRef(0)
                            val updates = viewModel.updates
                            if (updates != null) {
                                this.receiver = scope
                                this.holder = freshRef
                                this.stateRef = freshRef
                                this.label = 1
                                received = updates.i(this)
                                if (received === suspended) {
                                    return suspended
                                }
                                currentRef = freshRef
                                step = 4
                                continue
                            }
                            currentRef = freshRef
                            state = null
                        }
                        4 -> {
                            state = received as LoadState?
                        }
                        // The collect block is a variant 0 instance sharing startedRef. It is
                        // wrapped in FlowCollectBlock and passed to viewModel.runner.f, and any
                        // result other than the marker is treated as Unit. If f suspends, s
                        // resumes at label 3.
                        5 -> {
                            try {
                                val collectBlock = PackageLoadCoroutine(startedRef, viewModel, null)
                                this.receiver = startedScope
                                this.holder = startedRef
                                this.label = 3
                                val runner = viewModel.runner
                                var launched = runner.f(2, FlowCollectBlock(collectBlock, runner, null, 26), this)
                                if (launched !== suspended) {
                                    launched = unit
                                }
                                if (launched === suspended) {
                                    return suspended
                                }
                                step = 1
                                continue
                            } catch (e: CancellationException) {
                                step = 2
                                continue
                            }
                        }
                        else -> {
                            // Step 6 calls onFinished with the scope saved at cancellation, then
                            // returns to waiting through step 0.
                            this.receiver = cancelledScope
                            this.holder = null
                            this.label = 6
                            if (LibViewModel.onFinished(viewModel, this) === suspended) {
                                return suspended
                            }
                            step = 0
                            continue
                        }
                    }
                    // currentRef is the same cell as freshRef on both paths into here, so current
                    // is the state just stored. Only a StartedState starts a task; null or any
                    // other state goes back to waiting. stateRef is cleared because holder keeps
                    // the started cell from here on.
                    freshRef!!.a = state
                    val current = currentRef!!.a
                    if (current is StartedState) {
                        this.receiver = scope
                        this.holder = currentRef
                        this.stateRef = null
                        this.label = 2
                        if (LibViewModel.onStarted(viewModel, current, this) === suspended) {
                            return suspended
                        }
                        startedRef = currentRef
                        startedScope = scope
                        step = 5
                    } else {
                        step = 3
                    }
                }
            }
        }
    }
}
