package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (served by no registry here): the horizontal axis.
 */
public class XAxis extends AxisBase {
}
