/*
 * Three coroutine bodies share one class and are run through m, which has p build a fresh copy and
 * then starts it with s(Unit). For variants 1 and 2, p stores the receiver it gets as value into
 * state; variant 0 uses state instead to carry the pending release across a suspension. Variant 0
 * waits on a Job before its emissions. Variant 1 animates a float from 0 towards a target through
 * ScrollByAnimationStep. Variant 2 reads a snapshot's item through the fragment's repository,
 * parses the stored properties and launches SystemPropChangesBlock on MainDispatcherHolder.MAIN.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction.Release
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref.FloatRef
import androidx.compose.animation.core.TargetBasedAnimation
import android.os.Build
import com.ixrara.libchecker.features.snapshot.ui.SnapshotFragment
import com.brilavia.android.apksearcher.R

/**
 * Variant 0 emits a press and its release, variant 1 runs an animation, and variant 2 loads the
 * stored system properties of a snapshot and shows those that differ from the current build.
 */
class SnapshotLoadCoroutine : AbstractSuspendLambda, TwoArgFunction {
    /** Resume point of the state machine. */
    @JvmField var label = 0
    /**
     * Holds the Release waiting to be emitted in variant 0, the ScrollScope receiver in variant 1,
     * and the CoroutineScope later used for the launch in variant 2.
     */
    @JvmField var state: Any? = null
    @JvmField val variant: Int
    /**
     * first and second hold the Job and MutableInteractionSource in variant 0, the ScrollAxis and
     * FloatRef in variant 1, and the dashboard and fragment in variant 2. value is the argument to
     * pressAt, to ScrollAxis.g, or the snapshot timestamp given to DatabaseTask.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val value: Long

    /**
     * Used for variant 2 only; the generic constructor below serves variants 0 and 1, with value
     * placed between first and second.
     */
    constructor(
        dashboard: SnapshotDashboardView,
        fragment: SnapshotFragment,
        timestamp: Long,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 2
        first = dashboard
        second = fragment
        value = timestamp
    }

    constructor(first: Any?, value: Long, second: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.value = value
        this.second = second
    }

    /**
     * Variant 1 receives a ScrollScope instead of a CoroutineScope; in every variant the receiver
     * goes to p as its value argument.
     */
    override fun m(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = UnitHolder.UNIT
        return when (variant) {
            0 -> {
                val coroutineScope = scope as CoroutineScope?
                (p(completion as Continuation<Any?>?, coroutineScope) as SnapshotLoadCoroutine).s(unit)
            }
            1 -> {
                val receiver = scope as ScrollScope?
                (p(completion as Continuation<Any?>?, receiver) as SnapshotLoadCoroutine).s(unit)
            }
            else -> {
                val coroutineScope = scope as CoroutineScope?
                (p(completion as Continuation<Any?>?, coroutineScope) as SnapshotLoadCoroutine).s(unit)
            }
        }
    }

    override fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val variant = this.variant
        val second = this.second
        val first = this.first
        return when (variant) {
            0 -> {
                val job = first as Job
                val source = second as MutableInteractionSource
                // Variant 0 does not keep the receiver, so its state starts empty.
                SnapshotLoadCoroutine(job, this.value, source, completion, 0)
            }
            1 -> {
                val scrollState = first as ScrollAxis
                val zp = second as FloatRef
                val coroutine = SnapshotLoadCoroutine(scrollState, this.value, zp, completion, 1)
                // The receiver is stored in state so s can read it back as the animation's scope.
                coroutine.state = value
                coroutine
            }
            else -> {
                val coroutine = SnapshotLoadCoroutine(
                    first as SnapshotDashboardView,
                    second as SnapshotFragment,
                    this.value,
                    completion,
                )
                coroutine.state = value
                coroutine
            }
        }
    }

    override fun s(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = UnitHolder.UNIT
        val value = this.value
        val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED
        val second = this.second
        val first = this.first
        when (variant) {
            0 -> {
                val source = second as MutableInteractionSource
                val release: Release
                // This is the resume after emitting the press suspended: the release saved in
                // state is restored.
                if (label == 2) {
                    release = state as Release
                    SuspendLambdaHelpers.throwOnFailure(result)
                } else {
                    // This is the resume after emitting the release, so nothing is left to do.
                    if (label == 3) {
                        SuspendLambdaHelpers.throwOnFailure(result)
                        return outcome
                    }
                    if (label == 0) {
                        SuspendLambdaHelpers.throwOnFailure(result)
                        val job = first as Job
                        label = 1
                        // Waits on the job before anything is emitted. If it suspends, the resume
                        // comes in at label 1 and falls through to the press.
                        if (job.S(this) === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        SuspendLambdaHelpers.throwOnFailure(result)
                    } else {
                        CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Emit the press first; its release is emitted afterwards.
                    val press = pressAt(value)
                    // The release wraps the same press object, and it is parked in state in case
                    // emitting the press suspends.
                    release = Release(press)
                    state = release
                    label = 2
                    if (source.a(press, this) === suspended) {
                        return suspended
                    }
                }
                // Cleared before the final emission, since no later state needs the release.
                state = null
                label = 3
                if (source.a(release, this) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            1 -> {
                val scrollState = first as ScrollAxis
                if (label != 0) {
                    if (label == 1) {
                        SuspendLambdaHelpers.throwOnFailure(result)
                    } else {
                        CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    SuspendLambdaHelpers.throwOnFailure(result)
                    val receiver = state as ScrollScope?
                    val target = scrollState.g(value)
                    val zp = second as FloatRef
                    val block = ScrollByAnimationStep(zp, scrollState, receiver, 0)
                    label = 1
                    val spec = SuspendLambdaHelpers.defaultSpring()
                    val converter = FloatVectorConverters.FLOAT
                    val start: Float = 0.0f
                    val end: Float = target
                    val zeroVelocity: Float = 0.0f
                    val initialVelocity = converter.convertToVector(zeroVelocity)
                    val animation = TargetBasedAnimation(spec, converter, start, end, initialVelocity)
                    var animated = SuspendCallHelpers.c(floatAnimationState(start, initialVelocity, 56), animation, Long.MIN_VALUE, AnimationFrameCallback(3, block), this)
                    if (animated !== suspended) {
                        animated = outcome
                    }
                    // Unit is returned unless the animation call suspends, in which case the
                    // marker is returned.
                    if ((if (animated !== suspended) outcome else animated) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val dashboard = first as SnapshotDashboardView
                val fragment = second as SnapshotFragment
                val scope = state as CoroutineScope?
                var loaded: Any? = null
                var props: Any? = null
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        SuspendLambdaHelpers.throwOnFailure(result)
                        loaded = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    SuspendLambdaHelpers.throwOnFailure(result)
                    try {
                        val repository = fragment.viewModel.repository
                        // scope is saved so that the resume at label 1, which rereads state at the
                        // top of s, still has it for the launch below.
                        state = scope
                        label = 1
                        // The query built from the timestamp runs through performSuspending on the
                        // repository's database, and its result is read below as a nullable
                        // TimeStampItem.
                        loaded = RoomSuspendHelpers.performSuspending(this, repository.dao.db, true, false, DatabaseTask(3, value))
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        val timestamp = loaded as TimeStampItem?
                        if (timestamp != null) {
                            val systemProps = timestamp.systemProps
                            if (systemProps != null) {
                                var parsed: Any?
                                try {
                                    val moshi = JsonHolder.instance
                                    // systemProps is read as JSON into a Map. A parse error is
                                    // printed and treated as having no properties, not as a
                                    // failure.
                                    parsed = moshi.a(Map::class.java, JsonConstants.NO_ANNOTATIONS, null).b(systemProps)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    parsed = null
                                }
                                props = parsed as Map<*, *>?
                            }
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // A failure from loading or parsing is wrapped in FailedOutcome, which the next check
                    // turns into null.
                    props = FailedOutcome(failure)
                }
                val map = (if (props is FailedOutcome) null else props) as Map<*, *>?
                if (map != null && !map.isEmpty()) {
                    val list = ArrayList<Pair<Any?, Any?>>()
                    // Only two stored properties are compared with the running build. Each
                    // difference adds a pair made of a title from string resources and "old →
                    // new"; for example, stored A1 and current B2 give "A1 → B2".
                    val storedBuildId = map["ro.build.id"] as String?
                    if (storedBuildId != null) {
                        val currentBuildId = Build.ID
                        if (storedBuildId != currentBuildId) {
                            val title = fragment.getString(R.string.snapshot_build_id)
                            val change = storedBuildId + " \u2192 " + currentBuildId
                            list.add(Pair<Any?, Any?>(title, change))
                        }
                    }
                    val storedPatch = map["ro.build.version.security_patch"] as String?
                    if (storedPatch != null) {
                        val currentPatch = Build.VERSION.SECURITY_PATCH
                        if (storedPatch != currentPatch) {
                            val title = fragment.getString(R.string.snapshot_build_security_patch)
                            val change = storedPatch + " \u2192 " + currentPatch
                            list.add(Pair<Any?, Any?>(title, change))
                        }
                    }
                    // The list is passed on even when empty, so a snapshot whose builds match
                    // still reaches SystemPropChangesBlock rather than the SharedEmptyList.EMPTY fallback.
                    CoroutineBuilders.launch(2, MainDispatcherHolder.MAIN, scope, SystemPropChangesBlock(dashboard, list, null, 4))
                } else {
                    // Set directly, without the launch on MainDispatcherHolder.MAIN used in the
                    // other branch.
                    dashboard.getContainer().setSystemProps(SharedEmptyList.EMPTY)
                }
                return outcome
            }
        }
    }
}
