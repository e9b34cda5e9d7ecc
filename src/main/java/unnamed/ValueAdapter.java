package unnamed;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads and writes one JSON value. Kind 0 handles strings and kind 1 booleans; subclasses handle
 * their own types.
 */
public class ValueAdapter {
    public final int kind;

    public ValueAdapter() {
        this(-1);
    }

    public ValueAdapter(int kind) {
        this.kind = kind;
    }

    public Object read(JsonReader reader) throws IOException {
        switch (this.kind) {
            case 0:
                return reader.nextString();
            case 1:
                return reader.nextBoolean();
            default:
                throw new UnsupportedOperationException("No value type for kind " + this.kind);
        }
    }

    public void write(JsonOutput writer, Object value) {
        switch (this.kind) {
            case 0:
                writer.value((String) value);
                break;
            case 1:
                writer.value(((Boolean) value).booleanValue());
                break;
            default:
                throw new UnsupportedOperationException("No value type for kind " + this.kind);
        }
    }
}
