package unnamed;

/**
 * The body of a database transaction; suspends, and gives the body's result. The continuation is
 * taken as Object, so the Kotlin state machines can pass themselves.
 */
public interface TransactionBlock {
    Object run(Object continuation);
}
