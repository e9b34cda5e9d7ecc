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
    public GeneratedMessageLite instance;
    // True while message is the default instance or is held by a clone too.
    private boolean shared;

    public MessageBuilderBase(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
        this.shared = true;
    }

    /** Gives the builder its own copy of the message before it is changed. */
    public final void ensureMutable() {
        if (this.shared) {
            try {
                this.instance = (GeneratedMessageLite) this.instance.getParserForType().parsePartialFrom(this.instance.toByteString());
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalStateException(e);
            }
            this.shared = false;
        }
    }

    /** Same as ensureMutable, under the name the keyset manager calls. */
    public final void copyOnWrite() {
        ensureMutable();
    }

    /** The message built; the builder copies it before its next write, so it never changes. */
    public final GeneratedMessageLite build() {
        this.shared = true;
        return this.instance;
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
        return this.instance.isInitialized();
    }
}
