package unnamed;

import androidx.core.graphics.ColorUtils;

/** Colour helpers. */
public final class ColorAlphaHelpers {
	private ColorAlphaHelpers() {
	}

	/** The colour with its alpha replaced (0 to 255). */
	public static int e(int color, int alpha) {
		return ColorUtils.setAlphaComponent(color, alpha);
	}
}
