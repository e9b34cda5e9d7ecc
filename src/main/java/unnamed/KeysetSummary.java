package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a keyset holds, without key material: its primary key id and, for each key, its type URL,
 * whether it is enabled, its output prefix type and its id.
 */
public final class KeysetSummary {
    public final int primaryKeyId;
    public final List<KeyInfo> keys;

    public KeysetSummary(int primaryKeyId, List<KeyInfo> keys) {
        this.primaryKeyId = primaryKeyId;
        this.keys = keys;
    }

    public static KeysetSummary of(KeysetMessage keyset) {
        List<KeyInfo> keys = new ArrayList<>();
        for (Object item : keyset.getKeyList()) {
            KeyEntry key = (KeyEntry) item;
            keys.add(new KeyInfo(key.getKeyData().getTypeUrl(), key.isEnabled(), key.getOutputPrefixType(), key.getKeyId()));
        }
        return new KeysetSummary(keyset.getPrimaryKeyId(), Collections.unmodifiableList(keys));
    }

    /** One key of the summary. */
    public static final class KeyInfo {
        public final String typeUrl;
        public final boolean enabled;
        public final OutputPrefix outputPrefix;
        public final int keyId;

        public KeyInfo(String typeUrl, boolean enabled, OutputPrefix outputPrefix, int keyId) {
            this.typeUrl = typeUrl;
            this.enabled = enabled;
            this.outputPrefix = outputPrefix;
            this.keyId = keyId;
        }
    }
}
