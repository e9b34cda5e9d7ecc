package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

/**
 * What a new key is made from: the key type URL, its serialized format and its output prefix type.
 */
public final class KeyTemplateMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private String typeUrl_ = "";
    private ByteString value_ = ByteString.EMPTY;
    private int outputPrefixType_;

    public final String getTypeUrl() {
        return typeUrl_;
    }

    public final ByteString getValue() {
        return value_;
    }

    public final OutputPrefix getOutputPrefixType() {
        OutputPrefix type = OutputPrefix.forNumber(outputPrefixType_);
        return type == null ? OutputPrefix.UNRECOGNIZED : type;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = {"typeUrl_", "value_", "outputPrefixType_"};
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\n\u0003\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new KeyTemplateMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyTemplateMessage.class) {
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

    private static final KeyTemplateMessage DEFAULT_INSTANCE;

    static {
        KeyTemplateMessage defaultInstance = new KeyTemplateMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(KeyTemplateMessage.class, defaultInstance);
    }

    public static KeyTemplateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
