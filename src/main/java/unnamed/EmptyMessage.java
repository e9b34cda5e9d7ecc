package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class EmptyMessage extends GeneratedMessageLite {
  private static volatile Parser PARSER;

  public static EmptyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EmptyMessage parseFrom(InputStream is, ExtensionRegistryLite options) throws InvalidProtocolBufferException {
    return (EmptyMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, is, options);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    EmptyMessage instance;
    switch (methodToInvoke.ordinal()) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        String info = "\u0000\u0000";
        Object[] objects = null;
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        instance = new EmptyMessage();
        return instance;
      case 4:
        return new BuilderFactory(DEFAULT_INSTANCE, 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage.class) {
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

  private static final EmptyMessage DEFAULT_INSTANCE;

  static {
    EmptyMessage defaultInstance = new EmptyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(EmptyMessage.class, defaultInstance);
  }
}
