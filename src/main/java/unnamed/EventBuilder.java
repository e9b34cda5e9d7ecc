/*
 * Collects an event's fields in public mutable fields, and build copies them into a new
 * EventRecord. EventRecord.toBuilder goes the other way, so an event can be read back, changed and
 * rebuilt.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds an EventRecord field by field.
 */
public final class EventBuilder {
    /**
     * Starts as an empty HashMap, so addMetadata and EventRecord.toBuilder can write to it
     * straight away.
     */
    public Map<String, String> metadata = new HashMap<>();
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public PayloadData payload;
    public Integer code;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;

    public EventRecord build() {
        EventRecord record = new EventRecord();
        record.transportName = transportName;
        record.payload = payload;
        record.timestampMs = eventMillis;
        record.uptimeMs = uptimeMillis;
        record.code = code;
        record.productId = productId;
        record.pseudonymousId = pseudonymousId;
        record.experimentIdsClearBlob = experimentIdsClear;
        record.experimentIdsEncryptedBlob = experimentIdsEncrypted;
        // The map is copied, so later addMetadata calls do not change records already built. The
        // payload and both byte arrays are passed by reference.
        record.metadata = new HashMap<>(metadata);
        return record;
    }

    public EventBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        // Returns this so calls can be chained.
        return this;
    }
}
