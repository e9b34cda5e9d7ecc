package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar split into four coloured parts in proportion to its values. While animating,
 * a DispatchRunnable (kind 13) moves currentValues towards targetValues every 50 ms and sets
 * fractions, each part's share of the width.
 */
public class ProportionBarView extends View {
    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA};

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public double[] targetValues = new double[4];
    public double[] currentValues = new double[4];
    public float[] fractions;
    public boolean animating;

    public ProportionBarView(Context context) {
        super(context);
    }

    public ProportionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The values have reached their targets: the animation stops. */
    public void onValuesSettled() {
        this.animating = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] fractions = this.fractions;
        if (fractions == null) {
            return;
        }
        float width = getWidth();
        float left = 0.0f;
        for (int i = 0; i < fractions.length; i++) {
            float right = left + fractions[i] * width;
            this.paint.setColor(i < COLORS.length ? COLORS[i] : Color.GRAY);
            canvas.drawRect(left, 0.0f, right, getHeight(), this.paint);
            left = right;
        }
    }
}
