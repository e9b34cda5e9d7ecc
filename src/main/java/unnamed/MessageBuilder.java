/*
 * Protobuf-lite builder whose clone delegates to cloneBuilder and whose default-instance query
 * returns the defaultInstance held by MessageBuilderBase.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public class MessageBuilder extends MessageBuilderBase implements MessageLiteOrBuilder {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public MessageBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
