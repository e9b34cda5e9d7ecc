/*
 * A protobuf-lite message with a single int field, version_, whose runtime hooks are answered by
 * dynamicMethod. getDefaultInstance, parseFrom and the parser all start from the instance that the
 * static block creates and registers.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class VersionMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private int version_;

    public static final int VERSION_FIELD_NUMBER = 1;

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(InputStream is, ExtensionRegistryLite options) throws InvalidProtocolBufferException {
        return (VersionMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, is, options);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        VersionMessage instance;
        // Ordinals 0 to 6 answer the protobuf runtime's requests: initialization state, field
        // info, a new instance, a builder, the default instance and the shared parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Returning 1 marks the message as always initialized.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Lists the one backing field the runtime binds.
                Object[] objects = {
                        "version_",
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                instance = new VersionMessage();
                return instance;
            case 4:
                return new BuilderFactory(DEFAULT_INSTANCE, 5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The field is read once into a local; only if it is still null is the lock taken
                // and the field checked again, so a single parser gets published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        // Runs at class load, before any parse or builder call can reach DEFAULT_INSTANCE.
        GeneratedMessageLite.registerDefaultInstance(VersionMessage.class, defaultInstance);
    }
}
