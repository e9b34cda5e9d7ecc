/*
 * Protobuf parse exception subtype that carries only a reason message.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ExampleMessageException extends InvalidProtocolBufferException {
    public ExampleMessageException(String reason) {
        super(reason);
    }
}
