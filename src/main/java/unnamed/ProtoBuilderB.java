/*
 * A protobuf-lite builder backed by MessageBuilderBase; it returns the default instance given at
 * construction and clones itself through the inherited cloneBuilder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilderB
        extends MessageBuilderBase
        implements MessageLiteOrBuilder {
    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public ProtoBuilderB(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
