/*
 * Immutable pair of an ItemKey and a FeatureKind, usable as a map key. Equality compares both
 * parts with the null-safe Objects.equal. The hash combines them with Arrays.hashCode, which also
 * accepts nulls, so equals and hashCode stay consistent. toString labels each part through
 * ViewStateHolder.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.Arrays;

public final class FeatureKey {
    public final ItemKey key;
    public final FeatureKind feature;

    public FeatureKey(ItemKey key, FeatureKind feature) {
        this.key = key;
        this.feature = feature;
    }

    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof FeatureKey)) {
            return false;
        }
        FeatureKey featureKey = (FeatureKey) obj;
        return Objects.equal(this.key, featureKey.key) && Objects.equal(this.feature, featureKey.feature);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    public final String toString() {
        ViewStateHolder helper = new ViewStateHolder(this);
        helper.add(this.key, "key");
        helper.add(this.feature, "feature");
        return helper.toString();
    }
}
