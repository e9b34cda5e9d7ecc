package unnamed;

/**
 * Gives the schema information of protobuf-lite message classes.
 */
public interface InfoFactory {
}
