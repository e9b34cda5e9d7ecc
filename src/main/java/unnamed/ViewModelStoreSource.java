package unnamed;

/**
 * Gives the view model store of a back stack entry.
 */
public interface ViewModelStoreSource {
}
