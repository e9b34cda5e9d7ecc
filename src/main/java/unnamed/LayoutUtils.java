package unnamed;

import java.io.File;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holder of unrelated static helpers.
 */
public abstract class LayoutUtils {
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static StringListBuilder newListBuilder() {
        return new StringListBuilder();
    }

    public static StringListBuilder build(StringListBuilder builder) {
        return builder;
    }

    /**
     * Adds two packed int offsets (x in the high 32 bits, y in the low 32) component by component.
     */
    public static long addOffset(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return (((long) x) << 32) | (y & 0xFFFFFFFFL);
    }

    /** The developer-mode icon, built on first use. */
    public static ImageVector developer;

    /** A fixed-size list over the array. */
    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** A new growable list of the elements. */
    public static ArrayList asArrayList(Object[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** The class a type erases to. */
    public static Class rawTypeOf(java.lang.reflect.Type type) {
        return com.squareup.moshi.Types.getRawType(type);
    }

    /** Whether the two parameterized types have equal owners, raw types and arguments. */
    public static boolean typesEqual(java.lang.reflect.ParameterizedType first, java.lang.reflect.ParameterizedType second) {
        return com.squareup.moshi.Types.equals(first, second);
    }

    /** A text range packed into a long: start in the high 32 bits, end in the low 32. */
    public static long packRange(Integer start, Integer end) {
        return (((long) start) << 32) | (end & 0xFFFFFFFFL);
    }

    /** The size of the file at the path, in bytes (0 when there is none). */
    public static long fileSize(String path) {
        return new File(path).length();
    }

    /** Whether the app's theme is a Material 3 one; all of the analysis screens' themes are. */
    public static boolean material3 = true;

    /** Whether views are inflated for a Material 3 theme. */
    public static boolean isMaterial3() {
        return material3;
    }

    // What the edge a side sheet slides from answers (SideSheetEdgeCallback): its offsets, its
    // edges, and how a drag or fling ends.

    public abstract int getMarginOffset(android.view.ViewGroup.MarginLayoutParams params);

    public abstract int getMaxOffset();

    public abstract int getMinOffset();

    public abstract int getInnerEdge();

    public abstract int getHiddenOffset();

    public abstract int getOuterEdgeOf(android.view.View view);

    public abstract int getParentEdge(androidx.coordinatorlayout.widget.CoordinatorLayout parent);

    public abstract int getDirection();

    public abstract boolean isSwipeFling(float velocity);

    public abstract boolean shouldHide(android.view.View view);

    public abstract boolean isFlingVelocity(float velocityX, float velocityY);

    public abstract int getMarginOffsetCopy(android.view.ViewGroup.MarginLayoutParams params);

    public abstract float getProgress(int offset);

    public abstract boolean shouldSettle(android.view.View view, float velocity);

    public abstract void setMarginOffset(android.view.ViewGroup.MarginLayoutParams params, int margin);

    public abstract void updateMargin(android.view.ViewGroup.MarginLayoutParams params, int edge, int margin);
}
