// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.interfaces.datasets;

/** Element type of LineData; LineDataSet is its implementation. */
public interface ILineDataSet {
}
