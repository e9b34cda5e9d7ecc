/*
 * Holds a library's organization as two values, compared field by field, hashed from both and
 * printed as Organization(name=..., url=...).
 */
package unnamed;

/**
 * The organization behind a library: its name and web address (null when not known).
 */
public final class LibraryOrganization {
    public final String name;
    public final String url;

    public LibraryOrganization(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LibraryOrganization)) {
            return false;
        }
        LibraryOrganization other = (LibraryOrganization) obj;
        return Equality.areEqual(this.name, other.name) && Equality.areEqual(this.url, other.url);
    }

    @Override
    public int hashCode() {
        // Name's hash times 31 plus url's; a null url adds 0, so a name hashing to 2 with no url
        // gives 62.
        return this.name.hashCode() * 31 + (this.url == null ? 0 : this.url.hashCode());
    }

    @Override
    public String toString() {
        return "Organization(name=" + this.name + ", url=" + this.url + ")";
    }
}
