package unnamed;

/**
 * Makes the providers the lazy values without their own case hand out; kind names each one.
 */
public final class Providers {
    public final String kind;

    private Providers(String kind) {
        this.kind = kind;
    }

    public static Providers createLatest() {
        return new Providers("latest");
    }

    public static Providers createJob() {
        return new Providers("job");
    }

    public static Providers createNone() {
        return new Providers("none");
    }
}
