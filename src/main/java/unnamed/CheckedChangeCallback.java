package unnamed;

/**
 * Told when a chip option is turned on or off.
 */
public interface CheckedChangeCallback {
    void onCheckedChanged(boolean checked);
}
