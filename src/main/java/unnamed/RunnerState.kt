package unnamed

/** The states of a recomposer, in order: a state compares below those after it. */
enum class RunnerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork,
}
