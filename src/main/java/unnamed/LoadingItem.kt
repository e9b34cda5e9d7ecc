package unnamed

/** The row a library list shows while its libraries load. */
class LoadingItem
