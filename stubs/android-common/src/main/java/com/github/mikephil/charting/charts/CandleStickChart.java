// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.*;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import java.util.List;

/**
 * Draws each CandleEntry as a shadow line from low to high and a body from open to close, 80% of
 * one x unit wide. Bodies use the increasing (close &gt; open), decreasing or neutral colour and style.
 */
public class CandleStickChart extends BarLineChartBase<CandleData> {
    public CandleStickChart(Context context) { super(context); }
    public CandleStickChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public CandleStickChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected float xRangePadding() { return 0.5f; }
    private int visibleCount(int n) { return phaseX >= 1f ? n : (int) Math.ceil(n * Math.max(0f, phaseX)); }

    @Override
    protected void drawData(Canvas canvas) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            CandleDataSet set = mData.getDataSetByIndex(i);
            List<CandleEntry> entries = set.getValues();
            int digits = valueDigits();
            boolean values = set.isDrawValuesEnabled() && entries.size() <= 100;
            for (int j = 0; j < visibleCount(entries.size()); j++) {
                CandleEntry e = entries.get(j);
                float x = xPx(e.getX()), half = (xPx(e.getX() + 0.5f) - xPx(e.getX() - 0.5f)) * 0.8f / 2f;
                float high = yPx(e.getHigh()), low = yPx(e.getLow()), open = yPx(e.getOpen()), close = yPx(e.getClose());
                float bodyTop = Math.min(open, close), bodyBottom = Math.max(open, close);
                paint.setPathEffect(null);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(set.getShadowWidth()));
                paint.setColor(set.getShadowColor());
                canvas.drawLine(x, Math.min(high, low), x, bodyTop, paint);
                canvas.drawLine(x, bodyBottom, x, Math.max(high, low), paint);
                if (e.getClose() > e.getOpen()) {
                    paint.setColor(set.getIncreasingColor());
                    paint.setStyle(set.getIncreasingPaintStyle());
                    canvas.drawRect(x - half, bodyTop, x + half, bodyBottom, paint);
                } else if (e.getClose() < e.getOpen()) {
                    paint.setColor(set.getDecreasingColor());
                    paint.setStyle(set.getDecreasingPaintStyle());
                    canvas.drawRect(x - half, bodyTop, x + half, bodyBottom, paint);
                } else {
                    paint.setColor(set.getNeutralColor());
                    canvas.drawLine(x - half, open, x + half, open, paint);
                }
                if (values) {
                    textPaint.setTextSize(dp(set.getValueTextSize()));
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTypeface(set.getValueTypeface());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // Value texts here are always formatted by Utils.formatNumber with
                    // valueDigits(), unlike MPAndroidChart, which passes each value through the
                    // data set's value formatter.
                    canvas.drawText(Utils.formatNumber(e.getHigh(), digits, true), x, Math.min(high, low) - dp(4f), textPaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas) {
        float[] p = markerPosition(getHighlightedEntry());
        drawHighlightLines(canvas, p[0], p[1], 0.5f, null);
    }

    /** The candle nearest in x to the touch. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            List<CandleEntry> entries = mData.getDataSetByIndex(i).getValues();
            for (int j = 0; j < visibleCount(entries.size()); j++) {
                CandleEntry e = entries.get(j);
                float dx = Math.abs(xPx(e.getX()) - x);
                if (dx < bestDx) {
                    bestDx = dx;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    /** Marker and selection lines sit at the candle's high. */
    @Override
    protected float[] markerPosition(Entry e) {
        return new float[]{xPx(e.getX()), yPx(((CandleEntry) e).getHigh())};
    }
}
