package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/**
 * A constraint set read from XML: the constraint of each view, by the view's id.
 */
public final class ConstraintSetState {
    public final HashMap<Integer, ConstraintState> constraints = new HashMap<>();

    /**
     * A constraint from a Constraint, Guideline, Barrier or ConstraintOverride tag: its view's id
     * (android:id) and the layout attributes the tag gives.
     */
    public static ConstraintState fillFromAttributeList(Context context, AttributeSet attrs, boolean override) {
        ConstraintState state = new ConstraintState();
        state.id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1);
        state.layout.fillFromAttributes(context, attrs);
        return state;
    }
}
