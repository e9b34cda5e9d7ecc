/*
 * Seeds the holder with the model's progress for the target and delay, then waits on the holder
 * with update and end callbacks built from these same objects.
 */
package unnamed

class ChartProgressJob(
    private val progressHolder: ProgressHolder,
    private val model: ProgressModel,
    private val scope: ProgressTarget,
    private val delay: Long,
    private val listener: ProgressListener,
) {
    suspend fun run(receiver: UpdateScope) {
        progressHolder.value = model.computeProgress(scope, delay)
        progressHolder.awaitUpdates(
            ProgressUpdateCallback(model, progressHolder, listener, receiver),
            ProgressEndCallback(model, progressHolder, scope, 9),
        )
    }
}
