package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart (served by no registry here): the bars of the first data set side
 * by side, each as high as its value against the highest, its x label under it and its value
 * over it.
 */
public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * In this stub, both vertical axes are only stored for callers to configure and are never
     * drawn, unlike MPAndroidChart, whose bar chart draws a left and a right axis by default.
     */
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected Entry entryAt(float x, int dataSetIndex) {
        BarDataSet set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        if (set != null) {
            for (BarEntry entry : set.getValues()) {
                if (entry.getX() == x) {
                    return entry;
                }
            }
        }
        return null;
    }

    @Override
    protected float xAt(float touchX, float touchY) {
        BarDataSet set = data.getDataSetByIndex(0);
        int count = set == null ? 0 : set.getEntryCount();
        if (count == 0 || getWidth() == 0) {
            return -1f;
        }
        int index = (int) (touchX / (getWidth() / (float) count));
        return index < 0 || index >= count ? -1f : set.getEntryForIndex(index).getX();
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarDataSet set = data.getDataSetByIndex(0);
        int count = set.getEntryCount();
        float max = 0f;
        for (BarEntry entry : set.getValues()) {
            max = Math.max(max, entry.getY());
        }
        float textSize = data.getValueTextSize() * getResources().getDisplayMetrics().density;
        float slot = getWidth() / (float) count;
        float bottom = getHeight() - textSize * 1.5f;
        float top = textSize * 1.5f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        for (int i = 0; i < count; i++) {
            BarEntry entry = set.getEntryForIndex(i);
            float height = max > 0f ? (bottom - top) * entry.getY() / max : 0f;
            float left = slot * i + slot * 0.15f;
            float right = slot * (i + 1) - slot * 0.15f;
            paint.setColor(set.getColor(i));
            canvas.drawRect(left, bottom - height, right, bottom, paint);
            paint.setColor(data.getValueTextColor());
            canvas.drawText(format(set, entry.getY(), entry, 0), slot * (i + 0.5f), bottom - height - textSize * 0.3f, paint);
            // In this stub, x labels are drawn under each bar, whereas MPAndroidChart places its x
            // axis at the top by default.
            canvas.drawText(xAxis.getFormattedLabel(entry.getX()), slot * (i + 0.5f), getHeight() - textSize * 0.3f, paint);
        }
    }
}
