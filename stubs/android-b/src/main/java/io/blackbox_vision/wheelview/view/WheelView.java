// Stand-in for WheelView (io.blackbox_vision.wheelview.view), which no registry here serves: a vertical picker
// that draws its items around a centred selection, follows drags and snaps to the nearest item; it can wrap round.
package io.blackbox_vision.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int selected;
    private boolean canLoop;
    /** Drag distance in pixels since the selection last settled; positive moves to earlier items. */
    private float scroll;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        linePaint.setColor(Color.LTGRAY);
        setTextSize(16);
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        selected = this.items.isEmpty() ? 0 : Math.min(selected, this.items.size() - 1);
        scroll = 0;
        requestLayout();
        invalidate();
    }

    public void setInitPosition(int position) {
        selected = Math.max(0, position);
        if (!items.isEmpty()) {
            selected = Math.min(selected, items.size() - 1);
        }
        invalidate();
    }

    /** Whether scrolling past either end continues from the other end. */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    /** Index of the item in the centre. */
    public int getSelectedItem() {
        return selected;
    }

    private float itemHeight() {
        return textPaint.getFontSpacing() * 1.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, textPaint.measureText(item));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + (int) textPaint.getTextSize() * 2;
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, linePaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, linePaint);
        int half = VISIBLE_ITEMS / 2 + 1;
        float baseline = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = -half; i <= half; i++) {
            int index = index(selected + i);
            if (index < 0) {
                continue;
            }
            float y = centerY + i * h + scroll;
            float distance = Math.min(1f, Math.abs(y - centerY) / (h * half));
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.drawText(items.get(index), x, y - baseline, textPaint);
        }
        textPaint.setAlpha(255);
    }

    /** The item index for a position, wrapping when looping; -1 past the ends otherwise. */
    private int index(int position) {
        int n = items.size();
        if (canLoop) {
            return ((position % n) + n) % n;
        }
        return position >= 0 && position < n ? position : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scroll += event.getY() - lastY;
                lastY = event.getY();
                // each whole item dragged past the centre moves the selection by one
                while (scroll > h / 2 && (canLoop || selected > 0)) {
                    scroll -= h;
                    selected = index(selected - 1);
                }
                while (scroll < -h / 2 && (canLoop || selected < items.size() - 1)) {
                    scroll += h;
                    selected = index(selected + 1);
                }
                scroll = Math.max(-h / 2, Math.min(h / 2, scroll));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scroll = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
