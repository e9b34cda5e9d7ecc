package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (served by no registry here): a vertical axis.
 */
public class YAxis extends AxisBase {
}
