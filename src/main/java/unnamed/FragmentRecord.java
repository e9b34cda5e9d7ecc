package unnamed;

/**
 * A fragment as its manager's callbacks name it.
 */
public class FragmentRecord {
}
