// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.*;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import java.util.List;

/**
 * Draws each LineDataSet as a polyline (or horizontal bezier) through its entries, with the
 * area down to the zero line / axis bottom filled when enabled, circles and value texts.
 */
public class LineChart extends BarLineChartBase<LineData> {
    private final Path path = new Path();
    private final Path fillPath = new Path();

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
    private LineDataSet set(int i) { return (LineDataSet) mData.getDataSetByIndex(i); }
    /** How many entries the x animation has revealed. */
    private int visibleCount(int n) { return phaseX >= 1f ? n : (int) Math.ceil(n * Math.max(0f, phaseX)); }

    @Override
    protected void drawData(Canvas canvas) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = set(i);
            List<Entry> entries = set.getValues();
            int count = visibleCount(entries.size());
            if (count == 0) continue;
            path.reset();
            float firstX = xPx(entries.get(0).getX()), lastX = firstX, lastY = yPx(entries.get(0).getY());
            path.moveTo(firstX, lastY);
            for (int j = 1; j < count; j++) {
                float x = xPx(entries.get(j).getX()), y = yPx(entries.get(j).getY());
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (lastX + x) / 2f;
                    path.cubicTo(mid, lastY, mid, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                lastX = x;
                lastY = y;
            }
            if (set.isDrawFilledEnabled()) drawFill(canvas, set, firstX, lastX);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            paint.setPathEffect(set.getDashPathEffect());
            if (count == 1) canvas.drawPoint(firstX, yPx(entries.get(0).getY()), paint);
            else canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            drawCirclesAndValues(canvas, set, count);
        }
    }

    private void drawFill(Canvas canvas, LineDataSet set, float firstX, float lastX) {
        float min = getAxisLeft().getAxisMinimum(), max = getAxisLeft().getAxisMaximum();
        float baseY = yPx(Math.max(min, Math.min(max, 0f)), getAxisLeft());
        fillPath.set(path);
        fillPath.lineTo(lastX, baseY);
        fillPath.lineTo(firstX, baseY);
        fillPath.close();
        Drawable d = set.getFillDrawable();
        if (d != null) {
            int save = canvas.save();
            canvas.clipPath(fillPath);
            d.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            d.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(set.getFillColor());
            paint.setAlpha(Math.max(0, Math.min(255, set.getFillAlpha())));
            canvas.drawPath(fillPath, paint);
        }
    }

    private void drawCirclesAndValues(Canvas canvas, LineDataSet set, int count) {
        List<Entry> entries = set.getValues();
        float r = set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f;
        // Values are drawn only when this set has at most 100 entries, a fixed cap. The library
        // instead compares the entry count of all data sets with the chart's max visible value
        // count (default 100), scaled by the zoom.
        boolean values = set.isDrawValuesEnabled() && entries.size() <= 100;
        if (values) {
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTypeface(set.getValueTypeface());
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        int digits = valueDigits();
        paint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < count; j++) {
            Entry e = entries.get(j);
            float x = xPx(e.getX()), y = yPx(e.getY());
            if (r > 0f) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, r, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, Math.min(dp(4f), r / 2f), paint);
                }
            }
            if (values) canvas.drawText(Utils.formatNumber(e.getY(), digits, true), x, y - r - dp(4f), textPaint);
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas) {
        LineDataSet set = set(getHighlighted().getDataSetIndex());
        if (set == null || !set.isDrawHighlightIndicators()) return;
        float[] p = markerPosition(getHighlightedEntry());
        drawHighlightLines(canvas, p[0], p[1], set.getHighlightLineWidth(), set.getHighlightDashPathEffect());
    }

    /** The entry nearest in x to the touch (nearer in y on a tie), over all data sets. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            List<Entry> entries = set(i).getValues();
            for (int j = 0; j < visibleCount(entries.size()); j++) {
                Entry e = entries.get(j);
                float dx = Math.abs(xPx(e.getX()) - x), dy = Math.abs(yPx(e.getY()) - y);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] markerPosition(Entry e) {
        return new float[]{xPx(e.getX()), yPx(e.getY())};
    }
}
