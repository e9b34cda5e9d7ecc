/*
 * Each factory wraps one fixed kind, from 0 for createPrimary up to 6 for createSeptenary.
 */
package unnamed;

/**
 * Makes the seven system providers the lazy values hand out; kind numbers them in order.
 */
public final class SystemProviders {
    /**
     * Set once at construction, so a provider's kind never changes.
     */
    public final int kind;

    /**
     * Private, so the seven factories are the only way to get an instance and kind stays within 0
     * to 6.
     */
    private SystemProviders(int kind) {
        this.kind = kind;
    }

    public static SystemProviders createPrimary() {
        return new SystemProviders(0);
    }

    public static SystemProviders createSecondary() {
        return new SystemProviders(1);
    }

    public static SystemProviders createTertiary() {
        return new SystemProviders(2);
    }

    public static SystemProviders createQuaternary() {
        return new SystemProviders(3);
    }

    public static SystemProviders createQuinary() {
        return new SystemProviders(4);
    }

    public static SystemProviders createSenary() {
        return new SystemProviders(5);
    }

    public static SystemProviders createSeptenary() {
        return new SystemProviders(6);
    }
}
