package unnamed

/**
 * The collector a completion action gets after its flow failed: any value it emits rethrows the
 * failure.
 */
class un4(@JvmField val e: Throwable) : yf1 {
    override fun d(value: Any?, continuation: el0): Any? = throw e
}
