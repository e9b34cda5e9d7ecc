package unnamed;

/**
 * Hears a view animation's steps: started, ended, cancelled.
 */
public interface ViewAnimationListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onAnimationCancel();
}
