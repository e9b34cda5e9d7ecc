package unnamed;

/**
 * The measuring of a lookahead pass, run while its reads are recorded.
 */
public interface LookaheadMeasureBlock {
}
