// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.ViewParent;
import com.github.mikephil.charting.data.*;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import java.util.List;

/**
 * Draws the entries of the first PieDataSet as slices proportional to their values, clockwise
 * from the rotation angle (degrees, 0 = 3 o'clock, default 270 = top), with an optional hole and
 * value / label texts. The selected slice is drawn pulled out; a drag rotates the pie when
 * rotation is enabled. A highlight's x is the slice index.
 */
public class PieChart extends Chart<PieData> {
    private int holeColor = Color.WHITE, transparentCircleColor = Color.WHITE;
    private boolean drawHole = true, drawSliceText = true, rotationEnabled = true;
    private float rotationAngle = 270f;
    private final Path path = new Path();
    private final RectF oval = new RectF();
    private float centerX, centerY, radius;

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
    public void setHoleColor(int color) { holeColor = color; invalidate(); }
    public void setTransparentCircleColor(int color) { transparentCircleColor = color; invalidate(); }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; invalidate(); }
    public void setDrawSliceText(boolean enabled) { drawSliceText = enabled; invalidate(); }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public void setRotationAngle(float angle) { rotationAngle = ((angle % 360f) + 360f) % 360f; invalidate(); }
    private PieDataSet set() { return mData.getDataSetByIndex(0); }

    private float total(List<PieEntry> entries) {
        float sum = 0f;
        for (PieEntry e : entries) sum += Math.abs(e.getValue());
        return sum;
    }

    /** Sweep of slice i in degrees, scaled by the running animation. */
    private float sweep(PieEntry e, float total) {
        return total <= 0f ? 0f : Math.abs(e.getValue()) / total * 360f * phaseX * phaseY;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = set();
        List<PieEntry> entries = set.getValues();
        float[] legend = legend(null);
        float pad = dp(15f), shift = dp(12f);
        float w = getWidth() - legend[0] - 2 * pad, h = getHeight() - legend[1] - 2 * pad;
        centerX = pad + w / 2f;
        centerY = pad + h / 2f;
        radius = Math.min(w, h) / 2f - shift;
        if (radius <= 0f) return;
        float total = total(entries), holeR = radius * 0.5f, gapPx = dp(set.getSliceSpace());
        Highlight hl = getHighlighted();
        float start = rotationAngle;
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = sweep(entries.get(i), total);
            float r = hl != null && (int) hl.getX() == i ? radius + shift : radius;
            float gap = entries.size() > 1 ? (float) Math.toDegrees(gapPx / r) : 0f;
            if (sweep - gap > 0f) {
                slicePath(start + gap / 2f, sweep - gap, r, drawHole ? holeR : 0f);
                paint.setColor(set.getColor(i));
                canvas.drawPath(path, paint);
            }
            start += sweep;
        }
        if (drawHole) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addCircle(centerX, centerY, radius * 0.55f, Path.Direction.CW);
            path.addCircle(centerX, centerY, holeR, Path.Direction.CW);
            paint.setColor(transparentCircleColor);
            paint.setAlpha(105);
            canvas.drawPath(path, paint);
            path.setFillType(Path.FillType.WINDING);
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, holeR, paint);
        }
        drawTexts(canvas, set, entries, total);
    }

    /** A ring segment (or a wedge when inner is 0) in path. */
    private void slicePath(float start, float sweep, float outer, float inner) {
        path.reset();
        if (sweep >= 359.99f) {
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addCircle(centerX, centerY, outer, Path.Direction.CW);
            if (inner > 0f) path.addCircle(centerX, centerY, inner, Path.Direction.CW);
            return;
        }
        path.setFillType(Path.FillType.WINDING);
        oval.set(centerX - outer, centerY - outer, centerX + outer, centerY + outer);
        path.arcTo(oval, start, sweep, true);
        if (inner > 0f) {
            oval.set(centerX - inner, centerY - inner, centerX + inner, centerY + inner);
            path.arcTo(oval, start + sweep, -sweep, false);
        } else {
            path.lineTo(centerX, centerY);
        }
        path.close();
    }

    private void drawTexts(Canvas canvas, PieDataSet set, List<PieEntry> entries, float total) {
        boolean values = set.isDrawValuesEnabled();
        if (!values && !drawSliceText) return;
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTypeface(set.getValueTypeface());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float lineH = textPaint.getFontSpacing();
        int digits = valueDigits();
        float start = rotationAngle;
        for (PieEntry e : entries) {
            float sweep = sweep(e, total);
            float[] p = pointAt(start + sweep / 2f, textRadius());
            start += sweep;
            if (sweep <= 0f) continue;
            boolean label = drawSliceText && e.getLabel() != null && !e.getLabel().isEmpty();
            float y = p[1] - (values && label ? lineH / 2f : 0f) - (textPaint.ascent() + textPaint.descent()) / 2f;
            if (values) canvas.drawText(Utils.formatNumber(e.getValue(), digits, true), p[0], y, textPaint);
            if (label) canvas.drawText(e.getLabel(), p[0], values ? y + lineH : y, textPaint);
        }
    }

    private float textRadius() { return drawHole ? radius * 0.75f : radius * 0.6f; }

    private float[] pointAt(float angleDeg, float r) {
        double a = Math.toRadians(angleDeg);
        return new float[]{centerX + (float) (r * Math.cos(a)), centerY + (float) (r * Math.sin(a))};
    }

    /** Angle of a point around the centre, measured from the rotation angle, 0..360. */
    private float angleOf(float x, float y) {
        float a = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        return ((a - rotationAngle) % 360f + 720f) % 360f;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float d = (float) Math.hypot(x - centerX, y - centerY);
        if (radius <= 0f || d > radius || (drawHole && d < radius * 0.5f)) return null;
        List<PieEntry> entries = set().getValues();
        float total = total(entries), angle = angleOf(x, y), end = 0f;
        for (int i = 0; i < entries.size(); i++) {
            end += sweep(entries.get(i), total);
            if (angle < end) return new Highlight(i, entries.get(i).getValue(), 0);
        }
        return null;
    }

    @Override
    protected Entry entryForHighlight(Highlight h) {
        PieDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        int i = (int) h.getX();
        return set == null || i < 0 || i >= set.getValues().size() ? null : set.getValues().get(i);
    }

    /** The middle of the slice, on the ring where its value is written. */
    @Override
    protected float[] markerPosition(Entry e) {
        List<PieEntry> entries = set().getValues();
        float total = total(entries), start = rotationAngle;
        for (PieEntry p : entries) {
            float sweep = sweep(p, total);
            if (p == e) return pointAt(start + sweep / 2f, textRadius());
            start += sweep;
        }
        return new float[]{centerX, centerY};
    }

    /** Entries are listed one per slice, in slice colours. */
    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        PieDataSet set = set();
        for (int i = 0; i < set.getValues().size(); i++) {
            String label = set.getValues().get(i).getLabel();
            if (label == null || label.isEmpty()) continue;
            colors.add(set.getColor(i));
            labels.add(label);
        }
    }

    @Override
    protected void onDrag(float x, float y, float fromX, float fromY) {
        if (!rotationEnabled) return;
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        // The pie turns only while the finger moves. The library's pie, by default, keeps spinning
        // and slows down after the finger lifts, but no such deceleration happens in this stub.
        setRotationAngle(rotationAngle + angleOf(x, y) - angleOf(fromX, fromY));
    }
}
