package unnamed;

/**
 * An installation's auth token.
 */
public final class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }
}
