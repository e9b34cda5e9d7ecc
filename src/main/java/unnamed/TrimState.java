package unnamed;

import android.graphics.drawable.Drawable;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the linear indeterminate animation whose three segments tile the track: the cut
 * points between them move along it, and a new color enters at the first segment.
 */
public final class TrimState {
    public final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();
    public final List segments = new ArrayList();
    public BaseProgressIndicatorSpec spec;
    public Drawable drawable;
    public int colorIndex;
    public boolean colorsDirty;
    public float animationFraction;
}
