package unnamed;

/**
 * The platform-specific part of a paragraph style.
 */
public final class PlatformStyle {
}
