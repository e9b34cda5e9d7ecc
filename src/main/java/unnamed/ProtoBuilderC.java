/*
 * A protobuf-lite builder on MessageBuilderBase that exposes the default instance it was
 * constructed with and copies itself through the base class's cloneBuilder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilderC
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

    public ProtoBuilderC(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
