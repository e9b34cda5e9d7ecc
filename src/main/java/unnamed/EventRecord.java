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
    public Map<String, String> metadata;
}
