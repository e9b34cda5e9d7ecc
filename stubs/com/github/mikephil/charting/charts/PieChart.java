package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Stand-in for MPAndroidChart (served by no registry here): a pie of the entries' values,
 * clockwise from the top; each slice is labelled with its label and value (its share in percent
 * when percent values are on).
 */
public class PieChart extends Chart<PieData> {
    private int entryLabelColor = 0xFFFFFFFF;
    private boolean usePercentValues;
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (PieEntry entry : set.getValues()) {
            total += entry.getValue();
        }
        return total;
    }

    @Override
    protected Entry entryAt(float x, int dataSetIndex) {
        PieDataSet set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        int index = (int) x;
        return set == null || x < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    @Override
    protected float xAt(float touchX, float touchY) {
        PieDataSet set = data.getDataSet();
        float dx = touchX - getWidth() / 2f;
        float dy = touchY - getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float total = total(set);
        if (total <= 0f || dx * dx + dy * dy > radius * radius) {
            return -1f;
        }
        // Degrees clockwise from the top.
        float angle = (float) Math.toDegrees(Math.atan2(dx, -dy));
        if (angle < 0f) {
            angle += 360f;
        }
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
            if (angle >= start && angle < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1f;
    }

    /**
     * In this stub, the pie is drawn full, with no centre hole, unlike MPAndroidChart, whose pie
     * chart draws a hole by default. The data set's slice space, selection shift and value
     * positions are not used here.
     */
    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = total(set);
        float start = -90f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(data.getValueTextSize() * getResources().getDisplayMetrics().density);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = total > 0f ? entry.getValue() / total * 360f : 0f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2f);
            float lx = cx + (float) Math.cos(middle) * radius * 0.6f;
            float ly = cy + (float) Math.sin(middle) * radius * 0.6f;
            float value = usePercentValues && total > 0f ? entry.getValue() / total * 100f : entry.getValue();
            paint.setColor(entryLabelColor);
            canvas.drawText(entry.getLabel() == null ? "" : entry.getLabel(), lx, ly, paint);
            paint.setColor(data.getValueTextColor());
            canvas.drawText(format(set, value, entry, 0), lx, ly + paint.getTextSize(), paint);
            start += sweep;
        }
    }
}
