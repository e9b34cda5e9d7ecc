/*
 * Lite protobuf builder that wraps a message and relies on its base for state and copying.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilderAlpha extends MessageBuilderBase implements MessageLiteOrBuilder {
    public ProtoBuilderAlpha(GeneratedMessageLite message) {
        super(message);
    }

    @Override
    public final Object clone() {
        // Returns a builder copy made by the inherited cloneBuilder.
        return cloneBuilder();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        // Reports the default instance field held by the base builder.
        return defaultInstance;
    }
}
