package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Stand-in for MPAndroidChart (served by no registry here): a view that keeps the data it is
 * given and draws it plainly; a tap selects the entry under it and tells the listener.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlighted;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        this.highlighted = null;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** The selected entry, or null. */
    public Highlight getHighlighted() {
        return highlighted;
    }

    /**
     * Selects the entry at x of the data set (the slice index on a pie chart); an x no entry has
     * clears the selection. The listener is told when callListener is set.
     */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        Entry entry = entryAt(x, dataSetIndex);
        highlighted = entry == null ? null : new Highlight(x, entry.getY(), dataSetIndex);
        if (callListener && selectionListener != null) {
            if (entry == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, highlighted);
            }
        }
        invalidate();
    }

    /** The entry a highlight at x names, or null. */
    protected abstract Entry entryAt(float x, int dataSetIndex);

    /** The x of the entry drawn at the point, or -1 for none. */
    protected abstract float xAt(float touchX, float touchY);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            highlightValue(xAt(event.getX(), event.getY()), 0, true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(0xFF8C8C8C);
            paint.setTextSize(36f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    /** The text drawn for a value: the data set's formatter's, or the value itself. */
    protected static String format(DataSet<? extends Entry> set, float value, Entry entry, int dataSetIndex) {
        IValueFormatter formatter = set.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, entry, dataSetIndex, null) : String.valueOf(value);
    }
}
