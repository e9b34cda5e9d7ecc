/*
 * A protobuf-lite message with two int fields, keySize_ and version_, whose runtime hooks are
 * answered by dynamicMethod. The static initializer registers the default instance, and parseFrom,
 * newBuilder and the parser all start from it. The cast in newBuilder holds because the builder
 * request returns a KeyFormatBuilder. Only the key size has an accessor and a setter, and the
 * setter writes straight into the instance it is given.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;

/**
 * Message holding a key size and a version.
 */
public final class KeyFormat extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private int keySize_;
    private int version_;

    public final int getKeySize() {
        return keySize_;
    }

    public static void setKeySize(KeyFormat keyFormat, int value) {
        keyFormat.keySize_ = value;
    }

    public static final int VERSION_FIELD_NUMBER = 3;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;

    public static KeyFormat parseFrom(InputStream is, ExtensionRegistryLite options) throws InvalidProtocolBufferException {
           return (KeyFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, is, options);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        KeyFormat instance;
        KeyFormatBuilder builder;
        // The ordinal picks which protobuf runtime request is answered; case 0 returns 1, so the
        // message always counts as initialized.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Field names in the order the runtime binds them: keySize_ first, then version_.
                Object[] objects = {
                        "keySize_",
                        "version_",
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                instance = new KeyFormat();
                return instance;
            case 4:
                builder = new KeyFormatBuilder(DEFAULT_INSTANCE);
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field: the second read inside the lock
                // stops concurrent first calls from creating two parsers.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        BindingErrors.unreachable();
        return null;
    }

    private static final KeyFormat DEFAULT_INSTANCE;

    static {
        KeyFormat defaultInstance = new KeyFormat();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering lets the runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(KeyFormat.class, defaultInstance);
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
