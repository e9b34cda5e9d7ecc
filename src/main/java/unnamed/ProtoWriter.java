/*
 * A base for protobuf-style writers: static helpers compute the encoded sizes of tags, varints and
 * length-prefixed values, and subclasses implement the write methods.
 */
package unnamed;

public abstract class ProtoWriter {
   public static final boolean UNSAFE_ENABLED;
   public ReflectionContext output;

   static {
      UNSAFE_ENABLED = UnsafeSupport.ENABLED;
   }

   public static int computeMessageSize(int fieldNumber, ByteString value) {
      int tagSize = computeTagSize(fieldNumber);
      int length = value.size();
      // The size is tag plus length prefix plus payload: field 1 with 10 bytes gives 1 + 1 + 10 =
      // 12.
      return tagSize + length + computeVarint32Size(length);
   }

   // ZigZag-encodes the value before sizing it.
   public static int computeSInt32Size(int value) {
      // Example: -1 becomes 1 and takes one byte; without ZigZag any negative int would size at 5
      // bytes.
      return computeVarint32Size(value >> 31 ^ value << 1);
   }

   public static int computeSInt64Size(long value) {
      return computeVarint64Size(value >> 63 ^ value << 1);
   }

   public static int computeTagSize(int fieldNumber) {
      // The low 3 bits are left zero for the wire type, which does not change the size.
      return computeVarint32Size(fieldNumber << 3);
   }

   public static int computeVarint32Size(int value) {
      // Each byte holds 7 bits: 0 gives 64 >>> 6 = 1, 300 (23 leading zeros) gives 145 >>> 6 = 2,
      // and a negative value gives 5.
      return 352 - Integer.numberOfLeadingZeros(value) * 9 >>> 6;
   }

   public static int computeVarint64Size(long value) {
      return 640 - Long.numberOfLeadingZeros(value) * 9 >>> 6;
   }

   public abstract void writeBool(int fieldNumber, boolean value);

   public abstract void writeByte(byte value);

   public abstract void writeBytes(int fieldNumber, byte[] value, int length);

   public abstract void writeEnum(int fieldNumber, int value);

   public abstract void writeFixed32(int fieldNumber, int value);

   public abstract void writeFixed32Value(int value);

   public abstract void writeFixed64(int fieldNumber, long value);

   public abstract void writeInt32(int fieldNumber, int value);

   public abstract void writeInt64(int fieldNumber, long value);

   public abstract void writeMessage(int fieldNumber, ByteString value);

   public abstract void writeSInt32(int fieldNumber, int value);

   public abstract void writeString(int fieldNumber, String value);

   public abstract void writeTag(int value);

   public abstract void writeUInt32(int value);

   public abstract void writeUInt64(long value);

   public abstract void writeVarint64(long value);
}
