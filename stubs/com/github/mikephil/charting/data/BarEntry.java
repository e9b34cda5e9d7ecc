package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart (served by no registry here): one bar, its height y at x.
 */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
