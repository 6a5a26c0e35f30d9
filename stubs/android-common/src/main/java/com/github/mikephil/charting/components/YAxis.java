// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.components;

/** A vertical axis. Without a set minimum/maximum it leaves spaceBottom/spaceTop percent of the data range free. */
public class YAxis extends AxisBase {
    private boolean drawZeroLine;
    private float spaceTop = 10f, spaceBottom = 10f;

    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }
    /** Percent of the data range left free above the highest value. */
    public void setSpaceTop(float percent) { spaceTop = percent; }
    /** Percent of the data range left free below the lowest value. */
    public void setSpaceBottom(float percent) { spaceBottom = percent; }

    @Override
    protected float spaceBelow(float dataMin, float dataMax) {
        return Math.abs(dataMax - dataMin) / 100f * spaceBottom;
    }

    @Override
    protected float spaceAbove(float dataMin, float dataMax) { return Math.abs(dataMax - dataMin) / 100f * spaceTop; }
}
