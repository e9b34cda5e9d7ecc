/*
 * Single non-final static int field holding a resource identifier.
 */
package unnamed;

public abstract class ResourceIds {
    public static int view_tree_saved_state_registry_owner = 2131296978;
}
