package unnamed;

import java.util.HashMap;

/**
 * The constraint of one view in a constraint set: the view's id, the parts its tags gave and its
 * custom attributes by name.
 */
public final class ConstraintState {
    public int id;
    public final ConstraintSection layout = new ConstraintSection();
    public final ConstraintSection propertySet = new ConstraintSection();
    public final ConstraintSection motion = new ConstraintSection();
    public final ConstraintSection transform = new ConstraintSection();
    public final HashMap<String, Object> customAttributes = new HashMap<>();
}
