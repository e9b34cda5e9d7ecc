/*
 * Builds KeyFormat messages, starting from the default instance the constructor receives.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of {@link KeyFormat} messages.
 */
public final class KeyFormatBuilder extends GeneratedMessageLite.Builder {
    public KeyFormatBuilder(KeyFormat defaultInstance) {
        super(defaultInstance);
    }
}
