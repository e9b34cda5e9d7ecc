/*
 * Every ZeroRange equals every other. Its hash is 0, because Float.hashCode(0f) is 0, giving 0 *
 * 31 + 0.
 */
package unnamed;

public final class ZeroRange {
    public final boolean equals(Object other) {
        if(other instanceof ZeroRange) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(0f) * 0x1F + Float.hashCode(0f);
    }

    public final String toString() {
        return "0.0..0.0";
    }
}
