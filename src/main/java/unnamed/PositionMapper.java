package unnamed;

/**
 * Maps a packed screen position back to a local one.
 */
public interface PositionMapper {
    long mapPosition(long screenPosition);
}
