package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The process-wide registry of key types: their managers, whether new keys of them may be made, and
 * the key serializations.
 */
public final class KeyRegistry {
    private static final Map<Class, KeyManagerDescriptor> keyManagers = new HashMap<>();
    private static final Map<Class, Boolean> newKeyAllowed = new HashMap<>();
    private static final List<KeySerialization> serializations = new ArrayList<>();

    private KeyRegistry() {
    }

    /**
     * New key data for the template, from the manager of its key type. Managers are registered
     * here by key class, so none is found by type URL.
     */
    public static synchronized KeyData newKeyData(KeyTemplateMessage template) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key manager found for key type " + template.getTypeUrl());
    }

    public static synchronized void registerSerializer(KeySerialization serialization) {
        if (!serializations.contains(serialization)) {
            serializations.add(serialization);
        }
    }

    /**
     * Registers the manager of a key type. A key type keeps one manager, so registering a different
     * one for it fails; the last registration decides whether new keys may be made.
     */
    public static synchronized void registerKeyManager(KeyManagerDescriptor manager, boolean allowNewKeys) throws GeneralSecurityException {
        KeyManagerDescriptor existing = keyManagers.get(manager.keyClass);
        if (existing != null && existing.kind != manager.kind) {
            throw new GeneralSecurityException("a different key manager for " + manager.keyClass.getName() + " is already registered");
        }
        keyManagers.put(manager.keyClass, manager);
        newKeyAllowed.put(manager.keyClass, allowNewKeys);
    }
}
