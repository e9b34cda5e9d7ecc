package unnamed;

/**
 * Message holding a key size and a version.
 */
public final class KeyFormat extends MessageBase {
    private static volatile MessageParser PARSER;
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

    public static KeyFormat parseFrom(InputStream is, RegistryOptions options) throws ParseFailure {
           return (KeyFormat) MessageBase.parsePartialFrom(DEFAULT_INSTANCE, is, options);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        KeyFormat instance;
        KeyFormatBuilder builder;
        switch (StringFormatter.ordinalOf(methodToInvoke)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = {
                        "keySize_",
                        "version_",
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                instance = new KeyFormat();
                return instance;
            case 4:
                builder = new KeyFormatBuilder(DEFAULT_INSTANCE);
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectionParser();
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
        MessageBase.registerDefaultInstance(KeyFormat.class, defaultInstance);
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
