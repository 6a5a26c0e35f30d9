// Stand-in for AnyChart for Android (com.anychart), which no registry here serves: keeps the data and draws a simple treemap natively.
package com.anychart.chart.common.dataentry;

/** A row of tree data: its id, its parent's id (null for a root) and, for a leaf, its value. */
public class TreeDataEntry extends DataEntry {
    public TreeDataEntry(String id, String parent) {
        setValue("id", id);
        setValue("parent", parent);
    }

    public TreeDataEntry(String id, String parent, Number value) {
        this(id, parent);
        setValue("value", value);
    }
}
