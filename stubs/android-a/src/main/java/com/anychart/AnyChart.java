// Stand-in for AnyChart for Android (com.anychart), which no registry here serves: keeps the data and draws a simple treemap natively.
package com.anychart;

import com.anychart.charts.TreeMap;

/** Makes charts. */
public final class AnyChart {
    private AnyChart() {}

    public static TreeMap treeMap() {
        return new TreeMap();
    }
}
