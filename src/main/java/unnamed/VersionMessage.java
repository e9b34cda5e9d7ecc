package unnamed;

public final class VersionMessage extends MessageBase {
    private static volatile MessageParser PARSER;
    private int version_;

    public static final int VERSION_FIELD_NUMBER = 1;

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(InputStream is, RegistryOptions options) throws ParseFailure {
        return (VersionMessage) MessageBase.parsePartialFrom(DEFAULT_INSTANCE, is, options);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        VersionMessage instance;
        switch (StringFormatter.ordinalOf(methodToInvoke)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = {
                        "version_",
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                instance = new VersionMessage();
                return instance;
            case 4:
                return new BuilderFactory(DEFAULT_INSTANCE, 5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionMessage.class) {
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

    private static final VersionMessage DEFAULT_INSTANCE;

    static {
        VersionMessage defaultInstance = new VersionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(VersionMessage.class, defaultInstance);
    }
}
