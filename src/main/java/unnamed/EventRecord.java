/*
 * Holds one stored event as plain mutable fields. toBuilder turns it back into an EventBuilder,
 * whose build makes a fresh record, so an edited copy can be made without touching this one.
 */
package unnamed;

import java.util.Map;

/**
 * An event the transport store keeps: its payload, times, codes and metadata.
 */
public final class EventRecord {
    public String transportName;
    public PayloadData payload;
    public long timestampMs;
    public long uptimeMs;
    public Integer code;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClearBlob;
    public byte[] experimentIdsEncryptedBlob;
    /**
     * Can be null on a record that EventBuilder.build did not produce, which is why toBuilder
     * checks for it.
     */
    public Map<String, String> metadata;

    /** A builder holding this event's fields. */
    public EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.transportName = transportName;
        builder.payload = payload;
        // timestampMs maps to eventMillis and uptimeMs to uptimeMillis, the reverse of
        // EventBuilder.build.
        builder.eventMillis = timestampMs;
        builder.uptimeMillis = uptimeMs;
        builder.code = code;
        builder.productId = productId;
        builder.pseudonymousId = pseudonymousId;
        builder.experimentIdsClear = experimentIdsClearBlob;
        builder.experimentIdsEncrypted = experimentIdsEncryptedBlob;
        // With null metadata the builder keeps its own empty map, so the rebuilt record gets an
        // empty map instead of null.
        if (metadata != null) {
            builder.metadata.putAll(metadata);
        }
        return builder;
    }
}
