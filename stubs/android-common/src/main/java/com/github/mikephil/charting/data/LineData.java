// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.Arrays;
import java.util.List;

/** Data of a LineChart. */
public class LineData extends ChartData<ILineDataSet> {
    public LineData(ILineDataSet... dataSets) { super(dataSets == null ? null : Arrays.asList(dataSets)); }
    public LineData(List<ILineDataSet> dataSets) { super(dataSets); }
}
