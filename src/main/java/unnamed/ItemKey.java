package unnamed;

import java.util.Arrays;

/**
 * Key of one API of a client: the API's name and its options. Equal when both are equal.
 */
public final class ItemKey {
    public final String apiName;
    public final Object options;

    public ItemKey(String apiName, Object options) {
        this.apiName = apiName;
        this.options = options;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemKey)) {
            return false;
        }
        ItemKey other = (ItemKey) obj;
        return java.util.Objects.equals(this.apiName, other.apiName) && java.util.Objects.equals(this.options, other.options);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.apiName, this.options});
    }

    @Override
    public String toString() {
        return this.apiName;
    }
}
