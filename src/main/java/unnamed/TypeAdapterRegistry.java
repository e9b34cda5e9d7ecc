/*
 * Maps classes to serialization adapters kept in two tables. String, Boolean and Date are seeded
 * as defaults, and a fallback adapter covers other types. A class sits in at most one table: each
 * put into one table removes the class from the other, so registerAdapter overrides a default.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements TypeAdapterFactory {
    public static final ObjectAdapter DEFAULT_ADAPTER = new ObjectAdapter(0);
    public static final ValueAdapter STRING_ADAPTER = new ValueAdapter(0);
    public static final ValueAdapter BOOLEAN_ADAPTER = new ValueAdapter(1);
    public static final DateAdapter DATE_ADAPTER = new DateAdapter();
    public final ObjectAdapter fallbackAdapter;
    public final HashMap customAdapters;
    public final HashMap defaultAdapters;
    public boolean strictMode;

    public TypeAdapterRegistry() {
        this.customAdapters = new HashMap();
        this.defaultAdapters = new HashMap();
        this.fallbackAdapter = DEFAULT_ADAPTER;
        this.defaultAdapters.put(String.class, STRING_ADAPTER);
        this.customAdapters.remove(String.class);
        this.defaultAdapters.put(Boolean.class, BOOLEAN_ADAPTER);
        this.customAdapters.remove(Boolean.class);
        this.defaultAdapters.put(Date.class, DATE_ADAPTER);
        this.customAdapters.remove(Date.class);
    }

    public final TypeAdapterFactory registerAdapter(Class mapClass, CustomAdapter v) {
        this.customAdapters.put(mapClass, v);
        this.defaultAdapters.remove(mapClass);
        // Returns itself so that registrations can be chained.
        return this;
    }
}
