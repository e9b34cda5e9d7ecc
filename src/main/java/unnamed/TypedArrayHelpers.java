package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reading the attributes of a drawable's XML.
 */
public final class TypedArrayHelpers {
    private TypedArrayHelpers() {
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attrs, int[] styleable) {
        return TypedArrayUtils.obtainAttributes(resources, theme, attrs, styleable);
    }

    /** Whether the element names the attribute in the android namespace. */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return TypedArrayUtils.hasAttribute(parser, name);
    }

    /** The tint of a vector (its index 1), or null. */
    public static ColorStateList colorStateList(TypedArray array, XmlPullParser parser, Resources.Theme theme) {
        return TypedArrayUtils.getNamedColorStateList(array, parser, theme, "tint", 1);
    }

    /** A fill or stroke colour: a gradient's shader, or a plain colour (0 when absent). */
    public static ComplexColor complexColor(TypedArray array, XmlPullParser parser, Resources.Theme theme, String name, int index) {
        ComplexColorCompat color = TypedArrayUtils.getNamedComplexColor(array, parser, theme, name, index, 0);
        return new ComplexColor(color.getShader(), color.getColor());
    }
}
