package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Base of the protobuf-lite builders: the message type's default instance and the message being
 * built. The message is copied before the first write, and again after the builder is cloned, so
 * a builder never changes a message another one holds.
 */
public abstract class MessageBuilderBase implements Cloneable {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite message;
    // True while message is the default instance or is held by a clone too.
    private boolean shared;

    public MessageBuilderBase(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.message = defaultInstance;
        this.shared = true;
    }

    /** Gives the builder its own copy of the message before it is changed. */
    public final void ensureMutable() {
        if (this.shared) {
            try {
                this.message = (GeneratedMessageLite) this.message.getParserForType().parsePartialFrom(this.message.toByteString());
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalStateException(e);
            }
            this.shared = false;
        }
    }

    /** A builder holding the same message; each of the two copies it before its next write. */
    public final Object cloneBuilder() {
        try {
            MessageBuilderBase copy = (MessageBuilderBase) super.clone();
            this.shared = true;
            copy.shared = true;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public boolean isInitialized() {
        return this.message.isInitialized();
    }
}
