package unnamed;

import java.nio.ByteBuffer;

/**
 * The state of a binary XML pull parse: the chunk buffer, its string pool and the fields of the
 * chunk read last.
 */
public final class BinaryXmlReader {
    public ByteBuffer buffer;
    public TaggedHolder stringPool;
    /** The end of the document; negative until its header was read. */
    public int endPosition;
    public int prefixIndex;
    public int namespaceIndex;
    public int nameIndex;
    public int attributeSize;
    public int attributeCount;
    public int idAttrIndex;
    public int classAttrIndex;
    public int styleAttrIndex;
    public ByteBuffer attributes;
    public int textIndex;
    public int textValuePosition;
}
