// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.data;

import java.util.List;

/** Pie slices; entry i takes colour i (cycling). */
public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;

    public PieDataSet(List<PieEntry> yVals, String label) { super(yVals, label); }
    /** Gap between neighbouring slices in dp (0 to 20). */
    public void setSliceSpace(float spaceDp) { sliceSpace = Math.max(0f, Math.min(20f, spaceDp)); }
    public float getSliceSpace() { return sliceSpace; }
}
