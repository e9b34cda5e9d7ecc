/*
 * Contract for a byte source that can transfer or read from another source, peek bounds, skip,
 * seek, report its size, duplicate itself and answer shouldContinue.
 */
package unnamed;

public interface ByteSource {
    long transferFrom(ByteSource source, long value);

    Bounds peekSource(ByteSource source, boolean flag);

    long skip(long count);

    boolean shouldContinue();

    long size();

    long seek(long position);

    ByteSource duplicate();

    long readFrom(ByteSource source, long value);
}
