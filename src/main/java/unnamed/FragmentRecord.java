package unnamed;

/**
 * A fragment as its manager's callbacks name it.
 */
public class FragmentRecord {
    /** Told the answer to the permissions it asked for; 0 grants, -1 denies. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
