package unnamed;

import java.io.IOException;

/**
 * Writes protobuf wire format; writer is the field writer that hands nested messages back to it.
 */
public abstract class CodedOutput {
    public TypedWrapper writer;

    /** Writes a tag: the field number and the wire type (3 starts a group, 4 ends it). */
    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;
}
