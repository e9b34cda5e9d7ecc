/*
 * An immutable run of text from start to end with a right-to-left flag, compared and hashed by
 * value on all three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;


    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BidiRun other)) {
            return false;
        } else if (this.start != other.start) {
            return false;
        } else if (this.end != other.end) {
            return false;
        } else {
            return this.isRtl == other.isRtl;
        }
    }

    @Override
    public final int hashCode() {
        // The start hash is pre-multiplied by 31, then passed with end and 31 to
        // HashUtils.combine, and the flag's hash is added last, so equal runs always hash alike.
        int startHash = Integer.hashCode(this.start) * 31;
        int end = this.end;
        boolean isRtl = this.isRtl;
        return Boolean.hashCode(isRtl) + HashUtils.combine(end, startHash, 31);
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
