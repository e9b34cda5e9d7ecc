package unnamed;

/**
 * The end part of a text field, which shows its end icon (such as the password toggle).
 */
public class EndIconHost {
}
