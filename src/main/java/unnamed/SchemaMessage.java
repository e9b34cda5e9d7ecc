package unnamed;

/**
 * A message a schema makes and compares.
 */
public interface SchemaMessage {
}
