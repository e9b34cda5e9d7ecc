package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart (served by no registry here): the drawing area a value formatter is
 * told about; it holds nothing here.
 */
public class ViewPortHandler {
}
