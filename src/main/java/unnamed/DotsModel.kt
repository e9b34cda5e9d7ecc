package unnamed

/** What a ring of dots shows: its entries, kept by a BackgroundTask. */
class DotsModel {
    @JvmField var entries: List<Any?> = emptyList()
}
