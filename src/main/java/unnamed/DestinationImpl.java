package unnamed;

/**
 * What a destination keeps of itself: its id.
 */
public final class DestinationImpl {
    public int id;
}
