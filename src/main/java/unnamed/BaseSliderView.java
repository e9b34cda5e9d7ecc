package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.slider.Slider;

/**
 * A slider whose active thumb can be set from outside it (-1: none).
 */
public class BaseSliderView extends Slider {
    public BaseSliderView(Context context) {
        super(context);
    }

    public BaseSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setActiveThumbIndex(int index) {
        super.setActiveThumbIndex(index);
    }
}
