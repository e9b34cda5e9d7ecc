/*
 * Factory methods build parse errors with fixed messages for cut-off input, a negative embedded
 * length and a bad varint; each returns a new exception for the caller to throw.
 */
package unnamed;

/**
 * A protocol message that can't be parsed, with the reasons the wire readers give.
 */
public class InvalidProtocolBufferException extends com.google.protobuf.InvalidProtocolBufferException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    public static InvalidProtocolBufferException truncatedMessage() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static InvalidProtocolBufferException negativeSize() {
        return new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidProtocolBufferException malformedVarint() {
        return new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    /**
     * Unlike the other factories, this one is declared as the protobuf base exception type and
     * builds an ExampleMessageException, so callers see only the base type.
     */
    public static com.google.protobuf.InvalidProtocolBufferException invalidWireType() {
        return new ExampleMessageException("Protocol message tag had invalid wire type.");
    }
}
