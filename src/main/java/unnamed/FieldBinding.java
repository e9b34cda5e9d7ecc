package unnamed;

import java.lang.reflect.Field;

/**
 * A field bound to its JSON name and to the adapter for its type.
 */
public final class FieldBinding {
    public final String name;
    public final Field field;
    public final com.squareup.moshi.JsonAdapter adapter;

    public FieldBinding(String name, Field field, com.squareup.moshi.JsonAdapter adapter) {
        this.name = name;
        this.field = field;
        this.adapter = adapter;
    }
}
