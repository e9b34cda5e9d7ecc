package unnamed

/** A step of updating the stored app list. */
sealed class UpdateStage {
    /** The stored list is being moved to a new form: the part at [index] is at [page]. */
    class Migrating(@JvmField val index: Int, @JvmField val page: Int) : UpdateStage()
}
