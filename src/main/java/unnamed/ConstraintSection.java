package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One part of a constraint (its layout, properties, motion or transform): the attributes its tag
 * gave, by name; for the layout part also whether it is a guideline or a helper (1: a barrier).
 */
public final class ConstraintSection {
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public boolean isGuideline;
    public int helperType;

    public void fillFromAttributes(Context context, AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            attributes.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
        }
    }
}
