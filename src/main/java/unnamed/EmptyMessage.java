package unnamed;

public final class EmptyMessage extends MessageBase {
  private static volatile MessageParser PARSER;

  public static EmptyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EmptyMessage parseFrom(InputStream is, RegistryOptions options) throws ParseFailure {
    return (EmptyMessage) MessageBase.parsePartialFrom(DEFAULT_INSTANCE, is, options);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke) {
    EmptyMessage instance;
    switch (StringFormatter.ordinalOf(methodToInvoke)) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        String info = "\u0000\u0000";
        Object[] objects = null;
        return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        instance = new EmptyMessage();
        return instance;
      case 4:
        return new BuilderFactory(DEFAULT_INSTANCE, 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage.class) {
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

  private static final EmptyMessage DEFAULT_INSTANCE;

  static {
    EmptyMessage defaultInstance = new EmptyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(EmptyMessage.class, defaultInstance);
  }
}
