package unnamed;

import java.util.Iterator;

/**
 * The entries a grid cuts into rows; continuation is unused here (null).
 */
public final class ChunkedSequenceBlock {
    public final Iterator iterator;
    public final Object continuation;

    public ChunkedSequenceBlock(Iterator iterator, Object continuation) {
        this.iterator = iterator;
        this.continuation = continuation;
    }
}
