// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.*;
import android.view.animation.LinearInterpolator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.*;
import com.github.mikephil.charting.data.*;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of all charts: holds the data, legend, description, marker and selection listener, draws
 * the "no data" text or lets the subclass draw, then the legend and the marker. A tap selects the
 * value nearest to it (tapping it again clears the selection) and reports it to the listener.
 */
public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true, highlightPerTap = true;
    private String noDataText = "No chart data available.";
    private Highlight highlighted;
    private Entry highlightedEntry;
    /** Animation progress (0..1) along x and y; 1 when not animating. */
    protected float phaseX = 1f, phaseY = 1f;
    private ValueAnimator animatorX, animatorY;
    private float downX, downY, lastX, lastY;
    private boolean dragging;
    private final int touchSlop;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { this(context, null); }
    public Chart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setNoDataText(String text) { noDataText = text; }
    public IMarker getMarker() { return marker; }
    public void setMarker(IMarker marker) { this.marker = marker; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }
    public T getData() { return mData; }

    /** Shows new data; clears the selection. */
    public void setData(T data) {
        clear();
        mData = data;
        notifyDataSetChanged();
    }

    /** Removes the data and the selection; the chart shows the "no data" text. */
    public void clear() {
        mData = null;
        highlighted = null;
        highlightedEntry = null;
        invalidate();
    }

    /** Call after entries changed: bounds are recomputed and the chart redrawn. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        if (highlighted != null) {
            highlightedEntry = mData == null ? null : entryForHighlight(highlighted);
            if (highlightedEntry == null) highlighted = null;
        }
        invalidate();
    }

    /** Reveals the data from left to right over durationMillis. */
    public void animateX(int durationMillis, Easing.EasingOption easing) {
        TimeInterpolator interpolator = t -> t * t * t;   // EaseInCubic, the only option
        animatorX = animatePhase(animatorX, durationMillis, interpolator, true);
    }

    /** Animates both directions linearly. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animatorX = animatePhase(animatorX, durationMillisX, new LinearInterpolator(), true);
        animatorY = animatePhase(animatorY, durationMillisY, new LinearInterpolator(), false);
    }

    private ValueAnimator animatePhase(ValueAnimator old, int ms, TimeInterpolator interpolator, boolean x) {
        if (old != null) old.cancel();
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(Math.max(0, ms));
        a.setInterpolator(interpolator);
        a.addUpdateListener(anim -> {
            float v = (Float) anim.getAnimatedValue();
            if (x) phaseX = v; else phaseY = v;
            invalidate();
        });
        a.start();
        return a;
    }

    protected boolean isEmpty() { return mData == null || mData.getEntryCount() == 0; }
    protected Highlight getHighlighted() { return highlighted; }
    protected Entry getHighlightedEntry() { return highlightedEntry; }
    protected DataSet<?> dataSet(int index) { return mData == null ? null : (DataSet<?>) mData.getDataSetByIndex(index); }
    protected float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    protected static float textHeight(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** Sets textPaint to a component's text style. */
    protected void styleText(ComponentBase c) {
        textPaint.setTextSize(dp(c.getTextSize()));
        textPaint.setColor(c.getTextColor());
        textPaint.setTypeface(c.getTypeface());
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Decimals for value texts, from the size of the largest value. */
    protected int valueDigits() {
        float ref = Math.max(Math.abs(mData.getYMin()), Math.abs(mData.getYMax()));
        return ref <= 0f ? 1 : Math.max(0, (int) Math.ceil(-Math.log10(ref)) + 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setTypeface(null);
                textPaint.setColor(Color.rgb(247, 189, 51));
                textPaint.setTextSize(dp(12f));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        drawChart(canvas);
        legend(canvas);
        if (marker != null && highlighted != null && highlightedEntry != null) {
            float[] p = markerPosition(highlightedEntry);
            marker.draw(canvas, p[0], p[1]);
        }
    }

    /** Draws axes and data. */
    protected abstract void drawChart(Canvas canvas);

    /** The value at a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Pixel position of an entry, where the marker is anchored. */
    protected abstract float[] markerPosition(Entry e);

    /** The entry a highlight refers to. */
    protected Entry entryForHighlight(Highlight h) {
        DataSet<?> set = dataSet(h.getDataSetIndex());
        if (set == null) return null;
        for (Entry e : set.getValues()) if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        return null;
    }

    /** Selects h (null clears) and tells the marker and the listener. */
    protected void highlightValue(Highlight h) {
        Entry e = h == null ? null : entryForHighlight(h);
        highlighted = e == null ? null : h;
        highlightedEntry = e;
        if (e == null) {
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            if (marker != null) marker.refreshContent(e, h);
            if (selectionListener != null) selectionListener.onValueSelected(e, h);
        }
        invalidate();
    }

    /** A finger moved from (fromX, fromY) to (x, y) after leaving the tap area. */
    protected void onDrag(float x, float y, float fromX, float fromY) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled || isEmpty()) return super.onTouchEvent(ev);
        float x = ev.getX(), y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) dragging = true;
                if (dragging) onDrag(x, y, lastX, lastY);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging && highlightPerTap && mData.isHighlightEnabled()) {
                    Highlight h = getHighlightByTouchPoint(x, y);
                    highlightValue(h == null || h.equals(highlighted) ? null : h);
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Selects the value under a dragging finger, when highlighting is on. */
    protected void highlightWhileDragging(float x, float y) {
        if (!mData.isHighlightEnabled()) return;
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h != null && !h.equals(highlighted)) highlightValue(h);
    }

    /** Adds one legend item (colour, label) per labelled data set; a pie chart lists its slices. */
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> s = dataSet(i);
            if (s.getLabel() != null && !s.getLabel().isEmpty()) {
                colors.add(s.getColor());
                labels.add(s.getLabel());
            }
        }
    }

    /**
     * Lays out the legend (a column at the right, or rows wrapped at the view width at the
     * bottom) and draws it when canvas is not null. Returns {width at the right, height at the
     * bottom} that it takes, in pixels.
     */
    protected float[] legend(Canvas canvas) {
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        if (legend.isEnabled() && !isEmpty()) collectLegend(colors, labels);
        int n = labels.size();
        if (n == 0) return new float[2];
        styleText(legend);
        boolean column = legend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART_INSIDE;
        boolean rtl = legend.getDirection() == Legend.LegendDirection.RIGHT_TO_LEFT;
        float form = dp(legend.getFormSize()), gap = dp(5f), rowH = Math.max(form, textHeight(textPaint));
        float xSpace = dp(legend.getXEntrySpace()), ySpace = dp(legend.getYEntrySpace()), maxW = 0f, used = 0f;
        float[] widths = new float[n], offsets = new float[n];
        int[] rows = new int[n];
        for (int i = 0; i < n; i++) maxW = Math.max(maxW, widths[i] = form + gap + textPaint.measureText(labels.get(i)));
        for (int i = 0; i < n; i++) {
            if (i > 0 && (column || used + widths[i] > getWidth() - 2 * gap)) {
                rows[i] = rows[i - 1] + 1;
                used = 0f;
            } else if (i > 0) rows[i] = rows[i - 1];
            offsets[i] = used;
            used += widths[i] + xSpace;
        }
        float height = (rows[n - 1] + 1) * (rowH + ySpace) + gap;
        float[] space = column ? new float[]{maxW + xSpace + gap, 0f} : new float[]{0f, height};
        if (canvas == null) return space;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        float top = column ? gap : getHeight() - height;
        for (int i = 0; i < n; i++) {
            float cy = top + rows[i] * (rowH + ySpace) + rowH / 2f, w = widths[i];
            float x = column ? (rtl ? getWidth() - gap - w : getWidth() - gap - maxW)
                    : (rtl ? getWidth() - gap - offsets[i] - w : gap + offsets[i]);
            float formX = rtl ? x + w - form : x, textX = rtl ? x : x + form + gap;
            paint.setColor(colors.get(i));
            canvas.drawRect(formX, cy - form / 2f, formX + form, cy + form / 2f, paint);   // LegendForm.SQUARE
            canvas.drawText(labels.get(i), textX, cy - (fm.ascent + fm.descent) / 2f, textPaint);
        }
        return space;
    }
}
