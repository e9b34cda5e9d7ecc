/*
 * Holds one menu resource ID as a mutable static int.
 */
package unnamed;

public abstract class ResourceIds2 {
    public static int menu_aboutlibs = 2131623942;
}
