/*
 * View over a slice of a byte array, starting at offset and running for length bytes. byteAt
 * checks every index, while internalByteAt and copyTo rely on callers staying in range.
 */
package unnamed;

public final class SubByteString extends ByteString {
  public final int length;
  public final int offset;

  public SubByteString(byte[] bytes, int offset, int length) {
    super(bytes);
    checkRange(offset, offset + length, bytes.length);
    this.offset = offset;
    this.length = length;
  }

  @Override
  public byte byteAt(int index) {
    int length = this.length;
    // This expression is negative exactly when index is negative or at least length. With length
    // 4, index 4 gives -1 and throws, while index 3 gives 3 and passes.
    if ((length - (index + 1) | index) < 0) {
      if (index < 0) {
        throw new ArrayIndexOutOfBoundsException(HashUtils.indexMessage(index, "Index < 0: "));
      }

      throw new ArrayIndexOutOfBoundsException(MessageText.rangeMessage(index, length, "Index > length: ", ", "));
    }

    return this.data[this.offset + index];
  }

  @Override
  public void copyTo(int count, byte[] target) {
    System.arraycopy(this.data, this.offset, target, 0, count);
  }

  @Override
  public int getOffset() {
    return this.offset;
  }

  @Override
  public byte internalByteAt(int index) {
    return this.data[this.offset + index];
  }

  @Override
  public int size() {
    return this.length;
  }
}
