package unnamed;

/**
 * Back callbacks of API 34, which add back progress.
 */
public final class BackCallbackApi34 extends BackCallbackApi33 {
}
