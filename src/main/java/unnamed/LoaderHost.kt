package unnamed

/** An image loader as its load chain sees it: the steps a request goes through, in order. */
class LoaderHost(@JvmField val steps: List<suspend (LoadChain) -> Any?>)
