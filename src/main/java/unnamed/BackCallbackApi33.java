package unnamed;

/**
 * Back callbacks of API 33.
 */
public class BackCallbackApi33 {
}
