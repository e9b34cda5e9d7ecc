/*
 * Marker interface: a DataProvider that declares no members of its own.
 */
package unnamed;

public interface ApplicationInfoSource extends DataProvider {
}
