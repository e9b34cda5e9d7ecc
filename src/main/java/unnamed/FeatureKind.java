/*
 * A value type: two kinds are equal only when both name and version match, and the hash mixes
 * those same two fields so equal kinds hash alike.
 */
package unnamed;

/**
 * A feature a service offers: its name and version.
 */
public final class FeatureKind {
    public final String name;
    public final long version;

    public FeatureKind(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FeatureKind)) {
            return false;
        }
        FeatureKind other = (FeatureKind) obj;
        return this.name.equals(other.name) && this.version == other.version;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + Long.hashCode(this.version);
    }

    @Override
    public String toString() {
        // For example, name "x" with version 2 prints "x v2".
        return this.name + " v" + this.version;
    }
}
