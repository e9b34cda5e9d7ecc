package unnamed;

/**
 * Marker subtype of MarkerBase that adds no members.
 */
public interface FilterMarker extends MarkerBase {
}
