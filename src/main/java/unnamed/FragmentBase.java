package unnamed;

/**
 * A fragment as the resolution flow sees it: its host while attached (null otherwise), its unique
 * who key, and the manager it is added to.
 */
public class FragmentBase {
    public Object host;
    public String who;
    public FragmentManager manager;

    public final FragmentManager requireManager() {
        FragmentManager fm = this.manager;
        if (fm == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fm;
    }
}
