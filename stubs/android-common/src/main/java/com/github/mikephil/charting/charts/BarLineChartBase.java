// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.ViewParent;
import com.github.mikephil.charting.components.*;
import com.github.mikephil.charting.data.ChartData;

/**
 * A chart with an x axis and left/right y axes. Data is scaled to the x axis range and the left
 * axis range. Grid lines, axis lines, labels and limit lines are drawn around the data; a drag
 * (when enabled) moves the selection along the data. Zooming is not supported: the chart always
 * shows the whole axis range.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private boolean dragEnabled = true, drawGridBackground;
    private float[] viewPortOffsets;
    /** The data area of the last draw, in pixels. */
    protected final RectF content = new RectF();
    private final Path linePath = new Path();

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    /** Zooming is not supported here, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) { }
    /** Zooming is not supported here, so there is nothing to switch. */
    public void setPinchZoom(boolean enabled) { }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    /** Fixed distances in pixels from the view edges to the data area (instead of automatic ones). */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** Room added on both sides of the x range, in x units. */
    protected float xRangePadding() { return 0f; }

    /** Draws the data sets inside {@link #content} (the canvas is clipped to it). */
    protected abstract void drawData(Canvas canvas);
    /** Draws the selection lines for the highlighted value. */
    protected abstract void drawHighlight(Canvas canvas);

    protected float xPx(float x) {
        return content.left + (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * content.width();
    }

    protected float yPx(float y, YAxis axis) {
        return content.bottom - (y - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * content.height();
    }

    /** y in pixels on the left axis, grown up from the axis minimum while animating. */
    protected float yPx(float y) {
        float min = axisLeft.getAxisMinimum();
        return yPx(min + (y - min) * phaseY, axisLeft);
    }

    private float axisPx(AxisBase axis, float v) { return axis == xAxis ? xPx(v) : yPx(v, (YAxis) axis); }

    private boolean inside(float px, boolean isX) {
        return isX ? px >= content.left - 0.5f && px <= content.right + 0.5f : px >= content.top - 0.5f && px <= content.bottom + 0.5f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float pad = xRangePadding();
        xAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        axisLeft.calculate(mData.getYMin(), mData.getYMax());
        axisRight.calculate(mData.getYMin(), mData.getYMax());
        computeContent();
        if (content.width() <= 0 || content.height() <= 0) return;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        AxisBase[] axes = {xAxis, axisLeft, axisRight};
        for (AxisBase axis : axes) {
            if (!axis.isEnabled()) continue;
            if (axis.isDrawGridLinesEnabled()) {
                strokePaint(axis.getGridColor(), dp(1f), axis.getGridDashPathEffect());
                for (float v : labelValues(axis)) crossLine(canvas, axisPx(axis, v), axis == xAxis);
            }
            if (axis != xAxis && ((YAxis) axis).isDrawZeroLineEnabled()) {
                strokePaint(Color.GRAY, dp(1f), null);
                crossLine(canvas, axisPx(axis, 0f), false);
            }
        }
        for (AxisBase axis : axes) if (axis.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, axis);
        int save = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(save);
        for (AxisBase axis : axes) if (!axis.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, axis);
        for (AxisBase axis : axes) drawAxis(canvas, axis);
        if (getHighlighted() != null && getHighlightedEntry() != null) drawHighlight(canvas);
    }

    private void computeContent() {
        float[] o = viewPortOffsets;
        if (o != null) {
            content.set(o[0], o[1], getWidth() - o[2], getHeight() - o[3]);
            return;
        }
        float min = dp(15f), xLabels = 0f;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            styleText(xAxis);
            xLabels = textHeight(textPaint) + dp(4f);
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float[] legend = legend(null);
        content.set(min + labelWidth(axisLeft), min + (bottom ? 0f : xLabels),
                getWidth() - min - labelWidth(axisRight) - legend[0], getHeight() - min - (bottom ? xLabels : 0f) - legend[1]);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        styleText(axis);
        float w = 0f;
        for (float v : labelValues(axis)) w = Math.max(w, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        return w + dp(5f);
    }

    /** Label positions: count evenly spaced ones when forced, else the multiples of a rounded step. */
    private static float[] labelValues(AxisBase axis) {
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum(), range = max - min;
        int n = axis.getLabelCount();
        if (!(range > 0f) || Float.isInfinite(range)) return new float[0];
        if (axis.isForceLabelsEnabled()) {
            float[] out = new float[n];
            for (int i = 0; i < n; i++) out[i] = min + i * range / (n - 1);
            return out;
        }
        double raw = range / n;
        if (axis.isGranularityEnabled() && raw < axis.getGranularity()) raw = axis.getGranularity();
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw))), f = raw / magnitude;
        double step = (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * magnitude;
        double first = Math.ceil(min / step - 1e-6) * step;
        int count = (int) Math.floor((max - first) / step + 1e-6) + 1;
        if (count <= 0 || count > 1000) return new float[0];
        float[] out = new float[count];
        for (int i = 0; i < count; i++) out[i] = (float) (first + i * step) + 0f;   // + 0f turns -0 into 0
        return out;
    }

    private void strokePaint(int color, float widthPx, DashPathEffect effect) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(widthPx);
        paint.setPathEffect(effect);
    }

    /** A vertical line at x or a horizontal line at y across the data area, if inside it. */
    private void crossLine(Canvas canvas, float pos, boolean vertical) {
        if (!inside(pos, vertical)) return;
        linePath.reset();
        linePath.moveTo(vertical ? pos : content.left, vertical ? content.top : pos);
        linePath.lineTo(vertical ? pos : content.right, vertical ? content.bottom : pos);
        canvas.drawPath(linePath, paint);
    }

    private void drawLimitLines(Canvas canvas, AxisBase axis) {
        if (!axis.isEnabled()) return;
        boolean isX = axis == xAxis;
        for (LimitLine l : axis.getLimitLines()) {
            float px = axisPx(axis, l.getLimit());
            if (!l.isEnabled() || !inside(px, isX)) continue;
            strokePaint(l.getLineColor(), dp(l.getLineWidth()), l.getDashPathEffect());
            crossLine(canvas, px, isX);
            if (l.getLabel() == null || l.getLabel().isEmpty()) continue;
            styleText(l);
            float off = dp(4f) + dp(l.getLineWidth()) / 2f, th = textHeight(textPaint);
            boolean top = l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
            if (isX) {
                canvas.drawText(l.getLabel(), px + off, top ? content.top + off + th : content.bottom - off, textPaint);
            } else {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(l.getLabel(), content.right - dp(4f), top ? px - off : px + off + th * 0.75f, textPaint);
            }
        }
    }

    private void drawAxis(Canvas canvas, AxisBase axis) {
        if (!axis.isEnabled()) return;
        boolean isX = axis == xAxis, bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM, left = axis == axisLeft;
        if (axis.isDrawAxisLineEnabled()) {
            strokePaint(Color.GRAY, dp(1f), null);
            float y = bottom ? content.bottom : content.top, x = left ? content.left : content.right;
            if (isX) canvas.drawLine(content.left, y, content.right, y, paint);
            else canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        if (!axis.isDrawLabelsEnabled()) return;
        styleText(axis);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textPaint.setTextAlign(isX ? Paint.Align.CENTER : left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : labelValues(axis)) {
            float px = axisPx(axis, v);
            String label = axis.getValueFormatter().getFormattedValue(v, axis);
            if (!inside(px, isX) || label == null || label.isEmpty()) continue;
            if (isX) {
                float half = textPaint.measureText(label) / 2f, cx = Math.max(half, Math.min(getWidth() - half, px));
                canvas.drawText(label, cx, bottom ? content.bottom + dp(4f) - fm.ascent : content.top - dp(4f) - fm.descent, textPaint);
            } else {
                canvas.drawText(label, left ? content.left - dp(5f) : content.right + dp(5f), px - (fm.ascent + fm.descent) / 2f, textPaint);
            }
        }
    }

    /** Draws selection lines through (x, y) across the data area. */
    protected void drawHighlightLines(Canvas canvas, float x, float y, float widthDp, DashPathEffect effect) {
        strokePaint(Color.rgb(255, 187, 115), dp(widthDp), effect);
        crossLine(canvas, x, true);
        crossLine(canvas, y, false);
    }

    @Override
    protected void onDrag(float x, float y, float fromX, float fromY) {
        if (!dragEnabled) return;
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        highlightWhileDragging(x, y);
    }
}
