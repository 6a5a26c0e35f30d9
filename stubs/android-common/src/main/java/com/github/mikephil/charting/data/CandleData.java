// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.data;

import java.util.Arrays;

/** Data of a CandleStickChart. */
public class CandleData extends ChartData<CandleDataSet> {
    public CandleData(CandleDataSet... dataSets) { super(dataSets == null ? null : Arrays.asList(dataSets)); }
}
