package unnamed

/** Keeps handing app icons to the sink while its view shows it is loading. */
interface IconFlow {
    suspend fun loadAppIcon(context: ValueSink)
}
