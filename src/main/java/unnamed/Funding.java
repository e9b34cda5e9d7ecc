/*
 * Holds a funding platform name and link as an immutable pair with value equality.
 */
package unnamed;

public final class Funding {
    public static final FundingCompanion Companion = new FundingCompanion();
    public final String platform;
    public final String url;

    // Used by deserialization; both fields must be present.
    public Funding(int seenFields, String platform, String url) {
        // The low two bits of seenFields must both be set; a mask of 1 or 2 gives a result below 3
        // and reaches the helper, which reports the missing fields against the serializer's
        // descriptor.
        if (3 != (seenFields & 3)) {
            CursorUtils.throwMissingFields(seenFields, 3, FundingSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.platform = platform;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Funding)) {
            return false;
        }
        Funding funding = (Funding) o;
        if (!Equality.areEqual(platform, funding.platform)) {
            return false;
        }
        if (!Equality.areEqual(url, funding.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as 31 times the platform hash plus the url hash, over the same
        // two fields equals compares.
        int result = platform.hashCode() * 31;
        return url.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Funding(platform=" + platform + ", url=" + url + ")";
    }

    public Funding(String platform, String url) {
        this.platform = platform;
        this.url = url;
    }
}
