package unnamed;

/**
 * Reads a JSON document one token at a time. peek gives the next token's code: 1 BEGIN_ARRAY,
 * 2 END_ARRAY, 3 BEGIN_OBJECT, 4 END_OBJECT, 5 NAME, 6 STRING, 7 NUMBER, 8 BOOLEAN, 9 NULL,
 * 10 END_DOCUMENT.
 */
public abstract class JsonTokenReader {

    public abstract int peek();

    public abstract void beginArray();

    public abstract void endArray();

    public abstract void beginObject();

    public abstract void endObject();

    public abstract boolean hasNext();

    public abstract double nextDouble();

    /** The position of the next name in names, or -1 when it is not one of them (not consumed then). */
    public abstract int selectName(JsonNameSet names);

    public abstract void skipName();

    public abstract void skipValue();
}
