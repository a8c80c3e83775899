// Stand-in for MPAndroidChart (com.github.mikephil.charting): the data of a line chart (its line data sets).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineData extends ChartData<ILineDataSet> {
}
