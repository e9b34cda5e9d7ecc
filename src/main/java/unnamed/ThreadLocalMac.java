package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One Mac per thread for an HMAC holder (ResourceHolder: cache is the algorithm, extra the key),
 * made and keyed on the thread's first use.
 */
public final class ThreadLocalMac extends ThreadLocal {
    public final ResourceHolder owner;

    public ThreadLocalMac(ResourceHolder owner) {
        this.owner = owner;
    }

    @Override
    protected Object initialValue() {
        try {
            Mac mac = Mac.getInstance((String) this.owner.cache);
            mac.init((SecretKeySpec) this.owner.extra);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
