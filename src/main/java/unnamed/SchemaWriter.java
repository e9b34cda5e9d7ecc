package unnamed;

import java.io.IOException;

/**
 * Writes one message type's fields to a field writer.
 */
public interface SchemaWriter {
    void writeTo(Object message, TypedWrapper writer) throws IOException;
}
