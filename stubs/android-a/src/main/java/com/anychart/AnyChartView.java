// Stand-in for AnyChart for Android (com.anychart), which no registry here serves: keeps the data and draws a simple treemap natively.
package com.anychart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.anychart.charts.TreeMap;

/** Shows one chart; while pressed, the tile under the finger is highlighted with its tooltip. */
public class AnyChartView extends View {
    /** Told once the chart set last has been drawn. */
    public interface OnRenderedListener {
        void onRendered();
    }

    private TreeMap chart;
    private OnRenderedListener onRenderedListener;
    private boolean renderPending;

    public AnyChartView(Context context) {
        super(context);
    }

    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnyChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChart(TreeMap chart) {
        this.chart = chart;
        renderPending = true;
        invalidate();
    }

    public void setOnRenderedListener(OnRenderedListener listener) {
        onRenderedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chart == null || getWidth() == 0 || getHeight() == 0) return;
        // The chart is laid out and painted straight onto this view's canvas on every draw,
        // whereas AnyChart for Android renders its charts with JavaScript inside a web view.
        chart.draw(canvas, getWidth(), getHeight(), getResources().getDisplayMetrics().density);
        if (renderPending) {
            renderPending = false;
            post(() -> {
                if (onRenderedListener != null) onRenderedListener.onRendered();
            });
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (chart == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (chart.hover(event.getX(), event.getY())) invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (chart.clearHover()) invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
