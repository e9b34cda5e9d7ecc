package androidx.window.extensions.embedding;

/**
 * Stand-in for the device's window extensions (a library the device provides, not a registry):
 * a stack of activities split on screen; only its token is named here.
 */
public class ActivityStack {
    /** Identifies one activity stack to the device. */
    public static final class Token {
    }
}
