package unnamed;

/**
 * Whether something is turned on.
 */
public interface EnabledCheck {
    boolean isEnabled();
}
