// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;
import java.util.ArrayList;
import java.util.List;

/**
 * Range, labels, grid and limit lines of one axis. The range is the data range unless a minimum
 * or maximum was set; the chart calls calculate() with its data bounds before drawing.
 */
public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true, drawAxisLine = true, drawLabels = true;
    private int gridColor = Color.GRAY;
    private DashPathEffect gridDashPathEffect;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels, customMin, customMax;
    private float axisMinimum, axisMaximum;
    private IAxisValueFormatter valueFormatter;
    private boolean drawLimitLinesBehindData;
    private final List<LimitLine> limitLines = new ArrayList<>();

    /** Fallback labels: thousands grouped, as many decimals as the label step needs. */
    private final IAxisValueFormatter defaultFormatter = (value, axis) -> {
        float step = (axis.getAxisMaximum() - axis.getAxisMinimum()) / Math.max(1, axis.getLabelCount());
        int digits = step >= 1f || step <= 0f ? 0 : (int) Math.ceil(-Math.log10(step));
        return Utils.formatNumber(value, digits, true);
    };

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int color) { gridColor = color; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() { return gridDashPathEffect; }
    public float getGranularity() { return granularity; }
    /** Smallest step between labels; also turns the granularity on. */
    public void setGranularity(float granularity) { this.granularity = granularity; granularityEnabled = true; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }
    public int getLabelCount() { return labelCount; }
    public boolean isForceLabelsEnabled() { return forceLabels; }

    /** Number of labels (2 to 25); with force the labels are exactly count, evenly from min to max. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { customMin = true; axisMinimum = min; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float max) { customMax = true; axisMaximum = max; }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter == null ? defaultFormatter : valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter f) { valueFormatter = f; }
    public boolean isDrawLimitLinesBehindDataEnabled() { return drawLimitLinesBehindData; }
    public void setDrawLimitLinesBehindData(boolean enabled) { drawLimitLinesBehindData = enabled; }
    public void addLimitLine(LimitLine l) { limitLines.add(l); }
    public void removeAllLimitLines() { limitLines.clear(); }
    public List<LimitLine> getLimitLines() { return limitLines; }

    /** Sets the range from the data bounds, keeping a minimum or maximum the caller chose. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMin ? axisMinimum : dataMin - spaceBelow(dataMin, dataMax);
        float max = customMax ? axisMaximum : dataMax + spaceAbove(dataMin, dataMax);
        if (Math.abs(max - min) == 0f) {
            max += 1f;
            min -= 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
    }

    /** Extra room below the data, in axis units. */
    protected float spaceBelow(float dataMin, float dataMax) { return 0f; }
    /** Extra room above the data, in axis units. */
    protected float spaceAbove(float dataMin, float dataMax) { return 0f; }
}
