// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.*;
import java.util.ArrayList;
import java.util.List;

/** Entries plus the styling shared by every kind of data set. Sizes are in dp. */
public abstract class DataSet<T extends Entry> {
    private List<T> values;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private Typeface valueTypeface;
    private boolean drawValues = true;
    private float formSize = Float.NaN, formLineWidth = Float.NaN;
    private DashPathEffect formLineDashEffect;

    protected DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<T>() : values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getValues() { return values; }
    public void setValues(List<T> values) { this.values = values == null ? new ArrayList<T>() : values; }
    public String getLabel() { return label; }
    public int getColor() { return colors.get(0); }
    /** Colour for entry index, cycling through the colours given. */
    public int getColor(int index) { return colors.get(index % colors.size()); }
    public void setColor(int color) { colors.clear(); colors.add(color); }

    public void setColors(int... colors) {
        if (colors == null || colors.length == 0) return;
        this.colors.clear();
        for (int c : colors) this.colors.add(c);
    }

    /** Sets colours from colour resource ids. */
    @SuppressWarnings("deprecation")
    public void setColors(int[] colorResIds, Context c) {
        if (colorResIds == null || colorResIds.length == 0) return;
        colors.clear();
        for (int id : colorResIds) colors.add(c.getResources().getColor(id));
    }

    public int getValueTextColor() { return valueTextColor; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    public Typeface getValueTypeface() { return valueTypeface; }
    public void setValueTypeface(Typeface tf) { valueTypeface = tf; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    /** Entries here carry no icons, so there is never an icon to draw or hide. */
    public void setDrawIcons(boolean enabled) {
    }

    /*
     * Legend form settings of this set. They are kept for callers, but the legend here draws
     * squares in the legend's own size.
     */
    public float getFormSize() { return formSize; }
    public void setFormSize(float size) { formSize = size; }
    public float getFormLineWidth() { return formLineWidth; }
    public void setFormLineWidth(float width) { formLineWidth = width; }
    public DashPathEffect getFormLineDashEffect() { return formLineDashEffect; }
    public void setFormLineDashEffect(DashPathEffect effect) { formLineDashEffect = effect; }
}
