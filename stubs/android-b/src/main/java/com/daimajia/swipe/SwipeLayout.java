// Stand-in for AndroidSwipeLayout (com.daimajia.swipe.SwipeLayout), which no registry here serves: a FrameLayout
// whose last child (the surface) is dragged sideways to reveal the child registered with addDrag for that edge.
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

public class SwipeLayout extends FrameLayout {
    /** The side a drag view is revealed from: Left is uncovered by dragging the surface to the right. */
    public enum DragEdge { Left, Right }

    /** PullOut: the drag view slides in beside the surface. LayDown: it lies still beneath the surface. */
    public enum ShowMode { LayDown, PullOut }

    private final Map<DragEdge, View> dragViews = new EnumMap<>(DragEdge.class);
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private boolean leftSwipeEnabled = true;
    private boolean rightSwipeEnabled = true;
    private DragEdge currentEdge;
    /** Surface translation: above 0 the Left drag view shows, below 0 the Right one. */
    private float offset;
    private float downX;
    private float downY;
    private float downOffset;
    private boolean dragging;
    private boolean openPending;
    private ValueAnimator animator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Registers a child of this layout as the view revealed from the given edge (replacing any earlier one). */
    public void addDrag(DragEdge edge, View child) {
        Iterator<View> it = dragViews.values().iterator();
        while (it.hasNext()) {
            if (it.next() == child) {
                it.remove();
            }
        }
        dragViews.put(edge, child);
        if (currentEdge == null || !dragViews.containsKey(currentEdge)) {
            currentEdge = edge;
        }
        applyOffset();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        applyOffset();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        leftSwipeEnabled = enabled;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
    }

    /** Reveals the current edge's drag view (the last one dragged, else the first registered). */
    public void open() {
        if (!isLaidOut()) {
            openPending = true;
            return;
        }
        View drag = currentEdge == null ? null : dragViews.get(currentEdge);
        if (drag != null) {
            animateTo(currentEdge == DragEdge.Left ? drag.getWidth() : -drag.getWidth());
        }
    }

    public void close() {
        openPending = false;
        animateTo(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
        if (openPending) {
            openPending = false;
            open();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        track(ev);
        return true;
    }

    /** Follows a gesture; returns true while the surface is being dragged. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float target = clamp(downOffset + dx);
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)
                        && target != downOffset) {
                    dragging = true;
                    if (animator != null) {
                        animator.cancel();
                    }
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    setOffset(target);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    View drag = currentEdge == null ? null : dragViews.get(currentEdge);
                    int width = drag == null ? 0 : drag.getWidth();
                    boolean opened = Math.abs(offset) > width / 2f;
                    animateTo(opened ? Math.signum(offset) * width : 0);
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    private float clamp(float value) {
        View left = leftSwipeEnabled ? dragViews.get(DragEdge.Left) : null;
        View right = rightSwipeEnabled ? dragViews.get(DragEdge.Right) : null;
        float max = left == null ? 0 : left.getWidth();
        float min = right == null ? 0 : -right.getWidth();
        return Math.max(min, Math.min(max, value));
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setOffset(float value) {
        offset = value;
        if (value > 0) {
            currentEdge = DragEdge.Left;
        } else if (value < 0) {
            currentEdge = DragEdge.Right;
        }
        applyOffset();
    }

    /** Moves the surface by the offset and places the revealed drag view beside (PullOut) or under (LayDown) it. */
    private void applyOffset() {
        if (getChildCount() == 0) {
            return;
        }
        View surface = getChildAt(getChildCount() - 1);
        surface.setTranslationX(offset);
        for (Map.Entry<DragEdge, View> e : dragViews.entrySet()) {
            View drag = e.getValue();
            if (drag == surface) {
                continue;
            }
            boolean left = e.getKey() == DragEdge.Left;
            boolean shown = left ? offset > 0 : offset < 0;
            drag.setVisibility(shown ? VISIBLE : INVISIBLE);
            if (!shown) {
                continue;
            }
            float x;
            if (left) {
                x = showMode == ShowMode.PullOut ? surface.getLeft() + offset - drag.getWidth() : surface.getLeft();
            } else {
                x = showMode == ShowMode.PullOut ? surface.getRight() + offset : surface.getRight() - drag.getWidth();
            }
            drag.setTranslationX(x - drag.getLeft());
        }
    }
}
