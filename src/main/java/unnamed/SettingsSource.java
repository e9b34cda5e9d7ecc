package unnamed;

/**
 * Gives the crash reporter's settings.
 */
public interface SettingsSource {
}
