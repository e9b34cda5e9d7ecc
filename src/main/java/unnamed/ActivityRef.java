package unnamed;

/**
 * An activity handed to a callback that works on its views.
 */
public class ActivityRef {
    public final Object activity;

    public ActivityRef(Object activity) {
        this.activity = activity;
    }
}
