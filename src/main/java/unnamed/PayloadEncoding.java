package unnamed;

/**
 * The encoding an event's payload is in (e.g. "proto").
 */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
