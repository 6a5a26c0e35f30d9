// Stand-in for AnyChart for Android (com.anychart), which no registry here serves: keeps the data and draws a simple treemap natively.
package com.anychart.chart.common.dataentry;

import java.util.LinkedHashMap;
import java.util.Map;

/** One data row: named fields. */
public class DataEntry {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public void setValue(String key, String value) { fields.put(key, value); }

    public void setValue(String key, Number value) { fields.put(key, value); }

    public Object getValue(String key) { return fields.get(key); }
}
