package unnamed

/** One library of a library list, shown as the list's settings say. */
class LibraryItem(@JvmField val library: Any?, @JvmField val config: LibraryListBuilder.Config)
