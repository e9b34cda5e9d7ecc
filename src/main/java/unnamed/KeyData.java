package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

/**
 * Key material of one key: its type URL, the serialized key and what kind of material it is.
 */
public final class KeyData extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private String typeUrl_ = "";
    private ByteString value_ = ByteString.EMPTY;
    private int keyMaterialType_;

    public final String getTypeUrl() {
        return typeUrl_;
    }

    public final ByteString getValue() {
        return value_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = {"typeUrl_", "value_", "keyMaterialType_"};
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\n\u0003\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new KeyData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyData.class) {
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

    private static final KeyData DEFAULT_INSTANCE;

    static {
        KeyData defaultInstance = new KeyData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(KeyData.class, defaultInstance);
    }

    public static KeyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
