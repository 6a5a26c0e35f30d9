// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.components;

/**
 * The legend: one coloured square and label per data set (per slice for a pie chart). Drawn as
 * a row below the chart (BELOW_CHART_LEFT, the default) or as a column at the right edge. With
 * RIGHT_TO_LEFT the square sits right of its label. Sizes in dp.
 */
public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE }

    public enum LegendPosition { BELOW_CHART_LEFT, RIGHT_OF_CHART_INSIDE }

    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    private LegendPosition position = LegendPosition.BELOW_CHART_LEFT;
    private LegendDirection direction = LegendDirection.LEFT_TO_RIGHT;
    private float formSize = 8f, xEntrySpace = 6f, yEntrySpace = 0f;

    /** Squares are the only form drawn here. */
    public void setForm(LegendForm form) {
    }

    public LegendPosition getPosition() { return position; }
    public void setPosition(LegendPosition position) { this.position = position; }
    public LegendDirection getDirection() { return direction; }
    public void setDirection(LegendDirection direction) { this.direction = direction; }
    public float getFormSize() { return formSize; }
    public void setFormSize(float size) { formSize = size; }
    public float getXEntrySpace() { return xEntrySpace; }
    public void setXEntrySpace(float space) { xEntrySpace = space; }
    public float getYEntrySpace() { return yEntrySpace; }
    public void setYEntrySpace(float space) { yEntrySpace = space; }
}
