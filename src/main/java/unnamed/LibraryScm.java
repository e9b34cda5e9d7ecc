/*
 * Holds where a library's source lives as three nullable strings, compared and hashed from all
 * three fields.
 */
package unnamed;

/**
 * Where a library's source is kept: its connection, developer connection and web address, each
 * null when not known.
 */
public final class LibraryScm {
    public final String connection;
    public final String developerConnection;
    public final String url;

    public LibraryScm(String connection, String developerConnection, String url) {
        this.connection = connection;
        this.developerConnection = developerConnection;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LibraryScm)) {
            return false;
        }
        LibraryScm other = (LibraryScm) obj;
        // Another LibraryScm must match in all three fields via Equality.areEqual; any other type,
        // or null, is unequal.
        return Equality.areEqual(this.connection, other.connection)
                && Equality.areEqual(this.developerConnection, other.developerConnection)
                && Equality.areEqual(this.url, other.url);
    }

    @Override
    public int hashCode() {
        // Folds the three hashes in field order, multiplying by 31 between steps and counting null
        // as 0, so hashes 1, 2, 3 give (1*31+2)*31+3 = 1026.
        int result = this.connection == null ? 0 : this.connection.hashCode();
        result = result * 31 + (this.developerConnection == null ? 0 : this.developerConnection.hashCode());
        return result * 31 + (this.url == null ? 0 : this.url.hashCode());
    }

    @Override
    public String toString() {
        return "Scm(connection=" + this.connection + ", developerConnection=" + this.developerConnection + ", url=" + this.url + ")";
    }
}
