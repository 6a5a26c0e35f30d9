// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import java.util.Collection;

/** Labels axis positions 0, 1, 2, ... with the given strings; other positions get no label. */
public class IndexAxisValueFormatter implements IAxisValueFormatter {
    private final String[] labels;

    public IndexAxisValueFormatter(String[] values) { labels = values == null ? new String[0] : values.clone(); }

    public IndexAxisValueFormatter(Collection<String> values) {
        labels = values == null ? new String[0] : values.toArray(new String[0]);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        if (index < 0 || index >= labels.length || Math.abs(value - index) > 1e-3f) return "";
        String label = labels[index];
        return label == null ? "" : label;
    }
}
