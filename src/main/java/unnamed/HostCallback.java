package unnamed;

/**
 * A host's back callback (kind selects the owner's use); it is enabled while back can go to an
 * earlier destination.
 */
public final class HostCallback {
    public final int kind;
    public final Object owner;
    public boolean enabled;

    public HostCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onAttachedChanged(boolean enabled) {
        this.enabled = enabled;
    }
}
