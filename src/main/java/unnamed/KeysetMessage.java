package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

import java.util.List;

/**
 * A keyset: the id of its primary key and its keys.
 */
public final class KeysetMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private int primaryKeyId_;
    private Internal.ProtobufList key_ = emptyProtobufList();

    public final int getPrimaryKeyId() {
        return primaryKeyId_;
    }

    public final List getKeyList() {
        return key_;
    }

    public static void addKey(KeysetMessage keyset, KeyEntry key) {
        key.getClass();
        if (!keyset.key_.isModifiable()) {
            keyset.key_ = mutableCopy(keyset.key_);
        }
        keyset.key_.add(key);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = {"primaryKeyId_", "key_", KeyEntry.class};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new KeysetMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeysetMessage.class) {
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

    private static final KeysetMessage DEFAULT_INSTANCE;

    static {
        KeysetMessage defaultInstance = new KeysetMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(KeysetMessage.class, defaultInstance);
    }

    public static KeysetMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
