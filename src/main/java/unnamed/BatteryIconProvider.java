package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

/**
 * Static helpers the bindings and the value classes share: child view lookup by id and
 * null-safe equality. Also the base of a TextView's emoji helper, whose plain form leaves the
 * text as it is.
 */
public class BatteryIconProvider {
	BatteryIconProvider() {
	}

	/** The first view with the id among the root's children, depth first; null if none. */
	public static View findChildViewById(View rootView, int id) {
		return ViewBindings.findChildViewById(rootView, id);
	}

	public static View findView(View rootView, int id) {
		return ViewBindings.findChildViewById(rootView, id);
	}

	@SuppressWarnings("unchecked")
	public static <T extends View> T findChild(View rootView, int id) {
		return (T) ViewBindings.findChildViewById(rootView, id);
	}

	public static boolean areEqual(Object first, Object second) {
		return Objects.equals(first, second);
	}

	public static boolean isEqual(Object first, Object second) {
		return Objects.equals(first, second);
	}

	public static boolean equal(Object first, Object second) {
		return Objects.equals(first, second);
	}

	public static boolean matches(String first, String second) {
		return Objects.equals(first, second);
	}

	public static int compareUnsigned(long first, long second) {
		return Long.compare(first, second);
	}

	public boolean isEnabled() {
		return false;
	}

	public void setEnabledState(boolean enabledState) {
	}

	public void setEnabled(boolean enabled) {
	}

	public TransformationMethod getTransformation(TransformationMethod transformationMethod) {
		return transformationMethod;
	}

	public InputFilter[] getFilters(InputFilter[] current) {
		return current;
	}
}
