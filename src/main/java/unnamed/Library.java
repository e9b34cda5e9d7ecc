/*
 * Holds one library's descriptive metadata as an immutable value with field-by-field equality. The
 * bitmask constructor rejects input that lacks any of the first eight fields. It fills absent
 * licenses and funding with empty persistent sets and an absent tag with null. The plain
 * constructor stores every argument as given. equals, hashCode and toString each walk all eleven
 * fields in declaration order.
 */
package unnamed;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;

public final class Library {

    public final String uniqueId;
    public final String artifactVersion;
    public final String name;
    public final String description;
    public final String website;
    public final ImmutableList developers;
    public final LibraryOrganization organization;
    public final LibraryScm scm;
    public final ImmutableSet licenses;
    public final ImmutableSet funding;
    public final String tag;

    public static final LibraryCompanion Companion = new LibraryCompanion();

    /**
     * There is one slot per field in declaration order. Only indices 5, 8 and 9, which hold
     * developers, licenses and funding (the three collection fields), get a lazily created entry;
     * the rest are null.
     */
    public static final LazyValue[] childSerializers = {null, null, null, null, null, NfcIconProvider.createLazy(2, new LazyValueFactory(4)), null, null, NfcIconProvider.createLazy(2, new LazyValueFactory(5)), NfcIconProvider.createLazy(2, new LazyValueFactory(6)), null};

    // Deserializing constructor: bits 0-7 of i mark the required fields, bits 8-10 the optional ones.
    public Library(final int i, final String uniqueId, final String artifactVersion, final String name, final String description, final String website, final ImmutableList developers, final LibraryOrganization organization, final LibraryScm scm, final ImmutableSet licenses, final ImmutableSet funding, final String tag) {
        // 255 is eight one-bits, one for each field from uniqueId to scm. For example, i = 511
        // passes and also marks licenses present, while i = 383 lacks bit 7 (scm), so 383 & 255 =
        // 127 and the constructor throws.
        if (255 != (i & 255)) {
            CursorUtils.throwMissingFields(i, 255, LibrarySerializer.INSTANCE.descriptor());
            // Ends this path, so none of the final fields is assigned for incomplete input; if the
            // helper ever returned, throw null raises a NullPointerException.
            throw null;
        }
        this.uniqueId = uniqueId;
        this.artifactVersion = artifactVersion;
        this.name = name;
        this.description = description;
        this.website = website;
        this.developers = developers;
        this.organization = organization;
        this.scm = scm;
        // A missing licenses bit yields an empty persistent set rather than null, so hashCode can
        // call licenses.hashCode() without a null check.
        if ((i & 256) == 0) {
            this.licenses = ExtensionsKt.persistentSetOf();
        } else {
            this.licenses = licenses;
        }
        if ((i & 512) == 0) {
            this.funding = ExtensionsKt.persistentSetOf();
        } else {
            this.funding = funding;
        }
        // Bit 10 (1024) marks the tag; tag is nullable and hashCode treats null as 0.
        if ((i & 1024) == 0) {
            this.tag = null;
        } else {
            this.tag = tag;
        }
    }

    /**
     * Applies no defaults. hashCode dereferences uniqueId, developers, licenses and funding
     * directly, so these must be non-null for a Library built here to be hashed.
     */
    public Library(String uniqueId, String artifactVersion, String name, String description, String website, ImmutableList developers, LibraryOrganization organization, LibraryScm scm, ImmutableSet licenses, ImmutableSet funding, String tag) {
        this.uniqueId = uniqueId;
        this.artifactVersion = artifactVersion;
        this.name = name;
        this.description = description;
        this.website = website;
        this.developers = developers;
        this.organization = organization;
        this.scm = scm;
        this.licenses = licenses;
        this.funding = funding;
        this.tag = tag;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Library)) {
            return false;
        }
        Library other = (Library) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!BatteryIconProvider.areEqual(this.uniqueId, other.uniqueId) || !BatteryIconProvider.areEqual(this.artifactVersion, other.artifactVersion) || !BatteryIconProvider.areEqual(this.name, other.name) || !BatteryIconProvider.areEqual(this.description, other.description) || !BatteryIconProvider.areEqual(this.website, other.website) || !BatteryIconProvider.areEqual(this.developers, other.developers) || !BatteryIconProvider.areEqual(this.organization, other.organization) || !BatteryIconProvider.areEqual(this.scm, other.scm) || !BatteryIconProvider.areEqual(this.licenses, other.licenses) || !BatteryIconProvider.areEqual(this.funding, other.funding) || !BatteryIconProvider.areEqual(this.tag, other.tag)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // This is a 31-multiplier polynomial over the fields in declaration order, with each null
        // field contributing 0. For example, a uniqueId hash of 5 and a null artifactVersion give
        // (5*31 + 0)*31 = 4805 before name is folded in.
        int hashCode = this.uniqueId.hashCode() * 31;
        String artifactVersion = this.artifactVersion;
        // i holds scm's contribution and stays 0 when scm is null.
        int i = 0;
        int hashCode1 = (hashCode + (artifactVersion == null ? 0 : artifactVersion.hashCode())) * 31;
        // tag is read here but used only in the last term of the result.
        String tag = this.tag;
        int hashCode2 = HashHelper.combine(this.name, hashCode1, 31);
        String description = this.description;
        int hashCode3 = (hashCode2 + (description == null ? 0 : description.hashCode())) * 31;
        String website = this.website;
        int hashCode4 = (hashCode3 + (website == null ? 0 : website.hashCode())) * 31;
        int hashCode5 = (hashCode4 + this.developers.hashCode()) * 31;
        LibraryOrganization organization = this.organization;
        int hashCode6 = (hashCode5 + (organization == null ? 0 : organization.hashCode())) * 31;
        LibraryScm scm = this.scm;
        if (scm != null) {
            i = scm.hashCode();
        }
        return ((((((hashCode6 + i) * 31) + this.licenses.hashCode()) * 31) + this.funding.hashCode()) * 31) + (tag == null ? 0 : tag.hashCode());
    }

    public String toString() {
        // Produces Library(uniqueId=…, artifactVersion=…, …, tag=…), with the separators passed in
        // field order and a closing parenthesis.
        StringBuilder o = Strings.startBuilder("Library(uniqueId=", this.uniqueId, ", artifactVersion=", this.artifactVersion, ", name=");
        StringFormatter.appendFields(o, this.name, ", description=", this.description, ", website=");
        o.append(this.website);
        o.append(", developers=");
        o.append(this.developers);
        o.append(", organization=");
        o.append(this.organization);
        o.append(", scm=");
        o.append(this.scm);
        o.append(", licenses=");
        o.append(this.licenses);
        o.append(", funding=");
        o.append(this.funding);
        o.append(", tag=");
        return StringFormatter.appendAndBuild(o, this.tag, ")");
    }
}
