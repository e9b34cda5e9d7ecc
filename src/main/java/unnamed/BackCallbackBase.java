package unnamed;

/**
 * Input of back gestures from the platform: switched on while someone handles back, and runs the
 * owner's onBack when a back completes.
 */
public abstract class BackCallbackBase {
    public Runnable onBack;

    public abstract void setEnabled(boolean enabled);

    public final void dispatchBack() {
        Runnable onBack = this.onBack;
        if (onBack != null) {
            onBack.run();
        }
    }
}
