/*
 * Marker interface extending ListenerBase that declares no members.
 */
package unnamed;

public interface ValueListener extends ListenerBase {
}
