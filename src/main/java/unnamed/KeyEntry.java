package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * One key of a keyset: its key data, status (1 enabled), id and output prefix type.
 */
public final class KeyEntry extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private KeyData keyData_;
    private int status_;
    private int keyId_;
    private int outputPrefixType_;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public final KeyData getKeyData() {
        return keyData_ == null ? KeyData.getDefaultInstance() : keyData_;
    }

    public final int getKeyId() {
        return keyId_;
    }

    public final boolean isEnabled() {
        return status_ == 1;
    }

    public final OutputPrefix getOutputPrefixType() {
        OutputPrefix type = OutputPrefix.forNumber(outputPrefixType_);
        return type == null ? OutputPrefix.UNRECOGNIZED : type;
    }

    public static void setKeyData(KeyEntry entry, KeyData keyData) {
        keyData.getClass();
        entry.keyData_ = keyData;
    }

    public static void setKeyId(KeyEntry entry, int keyId) {
        entry.keyId_ = keyId;
    }

    public static void setEnabled(KeyEntry entry) {
        entry.status_ = 1;
    }

    public static void setOutputPrefixType(KeyEntry entry, OutputPrefix type) {
        entry.outputPrefixType_ = type.getNumber();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = {"keyData_", "status_", "keyId_", "outputPrefixType_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\f\u0003\u000b\u0004\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new KeyEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyEntry.class) {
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

    private static final KeyEntry DEFAULT_INSTANCE;

    static {
        KeyEntry defaultInstance = new KeyEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(KeyEntry.class, defaultInstance);
    }

    public static KeyEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
