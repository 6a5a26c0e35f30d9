// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.data;

import android.graphics.Paint;
import java.util.List;

/**
 * Candles. A colour getter returns the data set colour while that colour is unset. Increasing means
 * close &gt; open, decreasing close &lt; open, neutral equal. Shadow width is in dp.
 */
public class CandleDataSet extends DataSet<CandleEntry> {
    private static final int UNSET = 0x00112233;

    private int shadowColor = UNSET;
    private float shadowWidth = 3f;
    private int decreasingColor = UNSET;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private int increasingColor = UNSET;
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE;
    private int neutralColor = UNSET;

    public CandleDataSet(List<CandleEntry> yVals, String label) { super(yVals, label); }
    public int getShadowColor() { return shadowColor == UNSET ? getColor() : shadowColor; }
    public void setShadowColor(int color) { shadowColor = color; }
    public float getShadowWidth() { return shadowWidth; }
    public void setShadowWidth(float width) { shadowWidth = width; }
    public int getDecreasingColor() { return decreasingColor == UNSET ? getColor() : decreasingColor; }
    public void setDecreasingColor(int color) { decreasingColor = color; }
    public Paint.Style getDecreasingPaintStyle() { return decreasingPaintStyle; }
    public void setDecreasingPaintStyle(Paint.Style style) { decreasingPaintStyle = style; }
    public int getIncreasingColor() { return increasingColor == UNSET ? getColor() : increasingColor; }
    public void setIncreasingColor(int color) { increasingColor = color; }
    public Paint.Style getIncreasingPaintStyle() { return increasingPaintStyle; }
    public void setIncreasingPaintStyle(Paint.Style style) { increasingPaintStyle = style; }
    public int getNeutralColor() { return neutralColor == UNSET ? getColor() : neutralColor; }
    public void setNeutralColor(int color) { neutralColor = color; }
}
