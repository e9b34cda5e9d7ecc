/*
 * Holds a key and the two values that collided on it, and builds the IllegalArgumentException
 * describing the collision without throwing it.
 */
package unnamed;

public final class DuplicateKeyInfo {
    public final Object first;
    public final Object second;
    public final Object third;

    public DuplicateKeyInfo(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final IllegalArgumentException buildDuplicateKeyException() {
        Object obj = this.first;
        String valueOf = String.valueOf(obj);
        String valueOf2 = String.valueOf(this.second);
        String valueOf3 = String.valueOf(obj);
        String valueOf4 = String.valueOf(this.third);
        // 39 is the length of the fixed text (32 + 1 + 5 + 1). Key a with values 1 and 2 gives
        // "Multiple entries with same key: a=1 and a=2" in one allocation.
        StringBuilder sb = new StringBuilder(valueOf4.length() + valueOf3.length() + valueOf2.length() + valueOf.length() + 39);
        sb.append("Multiple entries with same key: ");
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        sb.append(" and ");
        sb.append(valueOf3);
        sb.append("=");
        sb.append(valueOf4);
        return new IllegalArgumentException(sb.toString());
    }
}
