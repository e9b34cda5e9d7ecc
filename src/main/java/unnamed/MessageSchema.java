/*
 * Per-type handling of messages: serialization to a TagTracker, merging from a message or a
 * TypedWrapper reader, freezing, an initialization check, creation of new instances, and equality,
 * hashing and size calculation for SchemaMessage values.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {


    public void writeTo (Object message, TagTracker writer, TagOptions tag) throws IOException;


    public void mergeFrom (Object message, Object otherMessage);


    public void mergeFromReader (Object message, TypedWrapper reader) throws IOException;


    public void makeImmutable (Object message);


    public boolean isInitialized (Object message);

    public SchemaMessage newMessage();


    public boolean equalsMessage (SchemaMessage first, SchemaMessage second);


    public int hashMessage (SchemaMessage message);


    public int getSerializedSize (SchemaMessage message);
}
