/*
 * Registers key handling once, when the class is first loaded. A static block records the factory
 * for TargetPrimitive and registers KeySerialization.shared. Unless FipsMode.isRestricted()
 * returns true, it also registers a key manager for KeyProto.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyManagerRegistry {
    public static final int DEFAULT_VERSION = 0;

    static {
        PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(TargetPrimitive.class, 6)};
        HashMap factoriesByPrimitive = new HashMap();
        PrimitiveFactoryEntry factory = factories[0];
        if (!factoriesByPrimitive.containsKey(factory.primitiveClass)) {
            factoriesByPrimitive.put(factory.primitiveClass, factory);
            Collections.unmodifiableMap(factoriesByPrimitive);
            int i = KeyRegistryConfig.CONFIG_NAME_FIELD_NUMBER;
            try {
                KeyRegistry.registerSerializer(KeySerialization.shared);
                if (!FipsMode.isRestricted()) {
                    KeyRegistry.registerKeyManager(new KeyManagerDescriptor(KeyProto.class, new PrimitiveFactoryEntry[]{new PrimitiveFactoryEntry(TargetPrimitive.class, 6)}, 6), true);
                }
            } catch (GeneralSecurityException e) {
                // Because a registration failure is rethrown here, the class fails to initialize,
                // and any later use of it throws NoClassDefFoundError.
                throw new ExceptionInInitializerError(e);
            }
        } else {
            Errors.reportInvalid(StringHelpers.appendClassName(factory.primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
    }
}
