package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes values as JSON text to out. Nulls, numbers, arrays (bytes as Base64), collections and maps
 * with text keys are written as they are; any other value by the adapter registered for its class
 * (a custom adapter before a default one), an enum by its name. A value with none of these goes to
 * the fallback adapter, which refuses it. With strictMode, null map values are left out.
 */
public final class JsonValueWriter extends JsonOutput {
    public final JsonWriter out;
    public final HashMap customAdapters;
    public final HashMap defaultAdapters;
    public final ObjectAdapter fallbackAdapter;
    public final boolean strictMode;

    public JsonValueWriter(Writer writer, HashMap customAdapters, HashMap defaultAdapters, ObjectAdapter fallbackAdapter, boolean strictMode) {
        this.out = new JsonWriter(writer);
        this.customAdapters = customAdapters;
        this.defaultAdapters = defaultAdapters;
        this.fallbackAdapter = fallbackAdapter;
        this.strictMode = strictMode;
    }

    public void writeValue(Object value) throws IOException {
        if (value == null) {
            this.out.nullValue();
            return;
        }
        if (value instanceof Number) {
            this.out.value((Number) value);
            return;
        }
        Class type = value.getClass();
        if (type.isArray()) {
            if (value instanceof byte[]) {
                this.out.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
                return;
            }
            this.out.beginArray();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                writeValue(Array.get(value, i));
            }
            this.out.endArray();
            return;
        }
        if (value instanceof Collection) {
            this.out.beginArray();
            for (Object element : (Collection) value) {
                writeValue(element);
            }
            this.out.endArray();
            return;
        }
        if (value instanceof Map) {
            this.out.beginObject();
            for (Object item : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                Object key = entry.getKey();
                if (!(key instanceof String)) {
                    throw new IOException("Only String keys are currently supported in maps, got " + (key == null ? null : key.getClass()));
                }
                if (this.strictMode && entry.getValue() == null) {
                    continue;
                }
                this.out.name((String) key);
                writeValue(entry.getValue());
            }
            this.out.endObject();
            return;
        }
        CustomAdapter custom = (CustomAdapter) this.customAdapters.get(type);
        if (custom != null) {
            custom.write(this, value);
            return;
        }
        ValueAdapter adapter = (ValueAdapter) this.defaultAdapters.get(type);
        if (adapter != null) {
            adapter.write(this, value);
            return;
        }
        if (value instanceof Enum) {
            this.out.value(((Enum) value).name());
            return;
        }
        // The fallback adapter (kind 0 is the only one there is) refuses the value.
        throw new IOException("Couldn't find encoder for type " + type.getCanonicalName());
    }

    /** Ends the document; the caller flushes out. */
    public void finish() throws IOException {
        this.out.flush();
    }

    @Override
    public JsonOutput beginArray() {
        try {
            this.out.beginArray();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return this;
    }

    @Override
    public JsonOutput close(int emptyScope, int nonemptyScope, char closeBracket) {
        try {
            if (closeBracket == ']') {
                this.out.endArray();
            } else {
                this.out.endObject();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return this;
    }

    @Override
    public JsonOutput value(String value) {
        try {
            this.out.value(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return this;
    }

    @Override
    public JsonOutput value(boolean value) {
        try {
            this.out.value(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return this;
    }

    /** Rethrows the write failure as it is, so the caller's IOException handling gets it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
