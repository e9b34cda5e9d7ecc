/*
 * Keeps protobuf fields a message does not recognize. One helper fetches a message's unknown-field
 * set, creating it on first use. The other reads the reader's current field according to its wire
 * type and stores it in a set under a key made of the field number and wire type. Groups are read
 * recursively into a nested set until their matching end tag.
 */
package unnamed;

public final class UnknownFieldSetHelper {
    /**
     * Returns the message's own unknown-field set. If the message still holds LiteUnknownFieldSet.f, a LiteUnknownFieldSet.c()
     * result is stored on it first.
     */
    public static LiteUnknownFieldSet getUnknownFields(Object message) {
        // Objects that are not UnknownFieldsMessage fail here with ClassCastException.
        UnknownFieldsMessage msg = (UnknownFieldsMessage) message;
        LiteUnknownFieldSet unknownFields = msg.unknownFields;
        if (unknownFields == LiteUnknownFieldSet.f) {
            unknownFields = LiteUnknownFieldSet.c();
            msg.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    /**
     * Returns true after storing one field and false on an end-group tag, which is how the group
     * loop knows to stop; wire types 6 and 7 throw.
     */
    public static boolean parseUnknownField(Object fields, ProtoFieldReader reader) {
        try {
            ProtoReader input = (ProtoReader) reader.e;
            int tag = reader.b;
            // A tag holds the field number above three wire-type bits: tag 26 is field 3, wire
            // type 2 (length-delimited).
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                reader.b0(0);
                long varint = input.readInt64();
                ((LiteUnknownFieldSet) fields).d(fieldNumber << 3, varint);
                return true;
            } else if (wireType == 1) {
                reader.b0(1);
                long fixed64 = input.readFixed64();
                ((LiteUnknownFieldSet) fields).d(fieldNumber << 3 | 1, fixed64);
                return true;
            } else if (wireType == 2) {
                ByteString bytes = reader.q();
                ((LiteUnknownFieldSet) fields).d(fieldNumber << 3 | 2, bytes);
                return true;
            } else if (wireType == 3) {
                LiteUnknownFieldSet group = LiteUnknownFieldSet.c();
                int shiftedNumber = fieldNumber << 3;
                // The end-group tag for this field: field 5 opens with tag 43 (wire type 3) and
                // must close with tag 44.
                int endTag = shiftedNumber | 4;
                // Read nested fields until the end-group tag or the end of input
                while (reader.e() != Integer.MAX_VALUE && parseUnknownField(group, reader)) {
                }
                // The tag last held in reader.b must be this group's end tag; otherwise the
                // message is rejected.
                if (endTag != reader.b) {
                    throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                }
                group.e = false;
                ((LiteUnknownFieldSet) fields).d(shiftedNumber | 3, group);
                return true;
            } else if (wireType == 4) {
                // An end-group tag is not stored; it only ends the enclosing group's loop.
                return false;
            } else if (wireType == 5) {
                reader.b0(5);
                int fixed32 = input.readFixed32();
                ((LiteUnknownFieldSet) fields).d(fieldNumber << 3 | 5, fixed32);
                return true;
            } else {
                throw InvalidProtocolBufferException.invalidWireType();
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, so IOException and InvalidProtocolBufferException
            // reach the caller undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
