package unnamed

import androidx.compose.runtime.ControlledComposition
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The run state of a recomposer that its runner checks and changes under [stateLock]: why it was
 * closed, its state, the job running it and the compositions it knows. The runners running now
 * are listed in [runningRunners].
 */
class RecomposerCore {
    @JvmField
    val stateLock = Any()

    @JvmField
    var closeCause: Throwable? = null

    @JvmField
    val runnerState = MutableStateFlow(RunnerState.Inactive)

    @JvmField
    var runnerJob: Job? = null

    /** What stands for this recomposer in [runningRunners]. */
    @JvmField
    val info = Any()

    /** Changes applied to snapshots since the runner last looked. */
    @JvmField
    val pendingChanges = ArrayList<Set<*>>()

    private val compositions = ArrayList<ControlledComposition>()

    /** Called under [stateLock]: the state follows from whether it is closed, has a runner and has work. */
    fun deriveState() {
        runnerState.value = when {
            closeCause != null -> RunnerState.ShutDown
            runnerJob == null -> if (pendingChanges.isEmpty()) RunnerState.Inactive else RunnerState.InactivePendingWork
            pendingChanges.isEmpty() -> RunnerState.Idle
            else -> RunnerState.PendingWork
        }
    }

    /** Called under [stateLock]: a copy of the compositions it knows. */
    fun knownCompositions(): List<ControlledComposition> = ArrayList(compositions)

    companion object {
        @JvmField
        val runningRunners = MutableStateFlow(LinkedPersistentSet.EMPTY)
    }
}
