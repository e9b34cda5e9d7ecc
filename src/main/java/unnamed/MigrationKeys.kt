package unnamed

/** The key set that stands for every key of the shared preferences; compared by identity. */
object MigrationKeys {
    @JvmField
    val ALL: Set<Any?> = LinkedHashSet()
}
