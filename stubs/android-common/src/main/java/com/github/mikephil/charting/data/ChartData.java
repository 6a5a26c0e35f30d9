// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;
import java.util.ArrayList;
import java.util.List;

/**
 * The data sets shown by one chart, with the x and y bounds of all their entries (a candle
 * counts with its low and high). Every element is a DataSet subclass.
 */
public abstract class ChartData<T> {
    private final List<T> dataSets;
    private boolean highlightEnabled = true;
    private float xMin, xMax, yMin, yMax;
    private int entryCount;

    protected ChartData(List<T> sets) {
        dataSets = new ArrayList<>();
        if (sets != null) for (T s : sets) if (s != null) dataSets.add(s);
        notifyDataChanged();
    }

    public int getDataSetCount() { return dataSets.size(); }
    /** The data set at index, or null when there is none. */
    public T getDataSetByIndex(int index) { return index < 0 || index >= dataSets.size() ? null : dataSets.get(index); }

    /** Recomputes the bounds after entries were replaced. */
    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        entryCount = 0;
        for (T s : dataSets) {
            for (Entry e : ((DataSet<?>) s).getValues()) {
                entryCount++;
                float lo = e.getY(), hi = e.getY();
                if (e instanceof CandleEntry) {
                    lo = Math.min(((CandleEntry) e).getLow(), ((CandleEntry) e).getHigh());
                    hi = Math.max(((CandleEntry) e).getLow(), ((CandleEntry) e).getHigh());
                }
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, lo);
                yMax = Math.max(yMax, hi);
            }
        }
        if (entryCount == 0) xMin = xMax = yMin = yMax = 0f;
    }

    public int getEntryCount() { return entryCount; }
    public float getXMin() { return xMin; }
    public float getXMax() { return xMax; }
    public float getYMin() { return yMin; }
    public float getYMax() { return yMax; }

    /** Typeface of the value texts of every data set. */
    public void setValueTypeface(Typeface tf) {
        for (T s : dataSets) ((DataSet<?>) s).setValueTypeface(tf);
    }

    public boolean isHighlightEnabled() { return highlightEnabled; }
    /** Whether taps may select values of this data. */
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
}
