// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis value into the label drawn for it. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
