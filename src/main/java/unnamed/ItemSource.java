package unnamed;

import java.util.List;

/**
 * Gives a list of items; index, when given, picks the section the items are built for.
 */
public interface ItemSource {
    List collectItems(Integer index);
}
