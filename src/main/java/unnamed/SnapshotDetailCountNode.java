/*
 * Value pair of a count and a status code, with field-by-field equality, a 31-based hash and a
 * readable toString.
 */
package unnamed;

public final class SnapshotDetailCountNode {
    public final int count;
    public final int status;

    public SnapshotDetailCountNode(int n, int n2) {
        this.count = n;
        this.status = n2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SnapshotDetailCountNode)) {
            return false;
        }
        SnapshotDetailCountNode snapshotDetailCountNode = (SnapshotDetailCountNode) object;
        if (this.count != snapshotDetailCountNode.count) {
            return false;
        }
        return this.status == snapshotDetailCountNode.status;
    }

    @Override
    public final int hashCode() {
        // Example: count 2 and status 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode((int) this.status) + Integer.hashCode((int) this.count) * 31;
    }

    @Override
    public final String toString() {
        return "SnapshotDetailCountNode(count=" + this.count + ", status=" + this.status + ")";
    }
}
