package unnamed;

import java.util.ArrayList;

/**
 * A size with two lists, read by ListHolder.
 */
public final class ListSource {
    public int size;
    public ArrayList items;
    public ArrayList extras;
}
