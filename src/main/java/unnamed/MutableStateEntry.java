package unnamed;

/**
 * The record of a mutable state.
 */
public class MutableStateEntry extends StateBase {
}
