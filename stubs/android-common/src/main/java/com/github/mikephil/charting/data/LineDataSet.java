// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

/** A line: stroke, optional fill below it, circles at the points, highlight lines. Sizes in dp. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /**
     * Two modes only; MPAndroidChart also offers STEPPED and CUBIC_BEZIER.
     */
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f;
    private DashPathEffect dashPathEffect;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private Drawable fillDrawable;
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadius = 8f;
    private boolean drawCircles = true, drawCircleHole = true, drawHighlightIndicators = true;
    private float highlightLineWidth = 0.5f;
    private DashPathEffect highlightDashPathEffect;

    public LineDataSet(List<Entry> yVals, String label) { super(yVals, label); }
    public Mode getMode() { return mode; }
    /**
     * Null becomes LINEAR here, while MPAndroidChart stores the null.
     */
    public void setMode(Mode mode) { this.mode = mode == null ? Mode.LINEAR : mode; }
    /**
     * Gives dp in this stub; MPAndroidChart converts the width to pixels when set, so its getter
     * gives pixels.
     */
    public float getLineWidth() { return lineWidth; }
    /** Width in dp, kept between 0.2 and 10. */
    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(10f, width)); }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getDashPathEffect() { return dashPathEffect; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public int getFillColor() { return fillColor; }
    /** Colour of the fill; clears any fill drawable. */
    public void setFillColor(int color) { fillColor = color; fillDrawable = null; }
    public int getFillAlpha() { return fillAlpha; }
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    public Drawable getFillDrawable() { return fillDrawable; }
    /** Drawable stretched over the chart and clipped to the fill area; replaces the fill colour. */
    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }
    public int getCircleColor() { return circleColor; }
    public void setCircleColor(int color) { circleColor = color; }
    public float getCircleRadius() { return circleRadius; }
    /**
     * Kept in dp here, unlike MPAndroidChart, which converts it to pixels; both skip radii below
     * 1.
     */
    public void setCircleRadius(float radius) { if (radius >= 1f) circleRadius = radius; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
    public boolean isDrawHighlightIndicators() { return drawHighlightIndicators; }
    public void setDrawHighlightIndicators(boolean enabled) { drawHighlightIndicators = enabled; }
    public float getHighlightLineWidth() { return highlightLineWidth; }
    /**
     * Kept in dp here; MPAndroidChart converts it to pixels.
     */
    public void setHighlightLineWidth(float width) { highlightLineWidth = width; }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getHighlightDashPathEffect() { return highlightDashPathEffect; }
}
