package unnamed;

/**
 * An info factory of one numbered kind; DEFAULT is the one generated messages describe themselves
 * with.
 */
public final class KindedInfoFactory implements InfoFactory {
    public static final KindedInfoFactory DEFAULT = new KindedInfoFactory(0);

    public final int kind;

    public KindedInfoFactory(int kind) {
        this.kind = kind;
    }
}
