/*
 * A value pair of an installation id and an auth token, compared by both strings.
 */
package unnamed;

/**
 * An installation's id and its auth token ("" when not had).
 */
public final class InstallationIds {
    public final String installationId;
    public final String authToken;

    public InstallationIds(String installationId, String authToken) {
        this.installationId = installationId;
        this.authToken = authToken;
    }

    @Override
    public boolean equals(Object obj) {
        // Both fields must be non-null, since equals and hashCode call methods on them directly.
        if (!(obj instanceof InstallationIds)) {
            return false;
        }
        InstallationIds other = (InstallationIds) obj;
        return this.installationId.equals(other.installationId) && this.authToken.equals(other.authToken);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal pairs hash alike: 31 times the id's hash
        // plus the token's hash.
        return this.installationId.hashCode() * 31 + this.authToken.hashCode();
    }

    @Override
    public String toString() {
        return "InstallationIds(installationId=" + this.installationId + ", authToken=" + this.authToken + ")";
    }
}
