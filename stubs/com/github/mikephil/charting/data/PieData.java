package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart (served by no registry here): the data of a pie chart, one set.
 */
public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }
}
