/*
 * Runs a suspend action chosen by mode: mode 0 executes the held BackgroundJob and yields Unit,
 * and any other mode wraps the first invoke argument and returns its ValueLoader load result.
 */
package unnamed

class SuspendAction(private val mode: Int, private var target: Any?) {
    suspend fun invoke(subject: Any?, argument: Any?, extra: Any?): Any? {
        return when (mode) {
            0 -> invokeSuspend(Unit)
            else -> {
                val action = SuspendAction(1, subject)
                action.invokeSuspend(Unit)
            }
        }
    }

    suspend fun invokeSuspend(result: Any?): Any? {
        if (mode == 0) {
            BackgroundJob.execute(target as BackgroundJob)
            return Unit
        }
        return (target as ValueLoader).load()
    }
}
