/*
 * Runs one of two ClassifierRepository calls, chosen by switchId. Case 0 loads a result, turns a
 * thrown error into an ErrorResultHolder, and pairs the outcome with the flag; other cases wrap
 * refreshed data in StoreData. A true flag replaces attempt with the repository's next error
 * count.
 */
package unnamed

class SuspendRetryLambda(
    val owner: ClassifierRepository,
    val attempt: Int,
    val switchId: Int,
) : suspend (Boolean) -> Any {

    override suspend fun invoke(value: Boolean): Any {
        when (switchId) {
            0 -> {
                val lease: RetryResult = try {
                    owner.loadResult(value)
                } catch (caught: Throwable) {
                    var failures = attempt
                    if (value) {
                        failures = owner.errorCounter().next()
                    }
                    ErrorResultHolder(failures, caught)
                }
                return Pair(lease, value)
            }

            else -> {
                val refreshed = owner.refresh()
                var failures = attempt
                if (value) {
                    failures = owner.errorCounter().next()
                }
                return StoreData(refreshed, refreshed?.hashCode() ?: 0, failures)
            }
        }
    }
}
