/*
 * Provides a single shared IdleBase instance that prints as Idle().
 */
package unnamed;

public final class IdleState extends IdleBase {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
