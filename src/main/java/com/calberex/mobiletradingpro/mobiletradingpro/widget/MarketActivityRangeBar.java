/*
 * Draws a horizontal band split into three colored segments on an ImageView. Two marginal counts
 * act as pixel x boundaries: the first segment runs from 0 to the first count, the second up to
 * the second count, and the third up to maxCount. All three are dark when both counts are zero.
 * init recomputes maxCount on ten-inch devices, the thumb positions from the traded prices and the
 * band's vertical bounds, and it runs on every draw and window focus change. Private helpers
 * convert thumb pixel positions to values scaled to maxCount and report them to a
 * SeekBarChangeListener.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class MarketActivityRangeBar extends ImageView {
    private long thumbSliceLeftValue, thumbSliceRightValue;
    /**
     * This is the default right edge of the last segment in pixels, the full screen width; init
     * shrinks it on ten-inch devices.
     */
    private long maxCount = Resources.getSystem().getDisplayMetrics().widthPixels;
    private int progressMinDiff = 10;
    private int progressColorRed, progressColorGreen, progressColorBlue, progressColorDark;
    private boolean blocked, Status;
    private int lowerTradedPrice, upperTradedPrice;
    private long negativeAndNoChangeMarginalCount, noChangeAndPositiveMarginalCount;
    private Boolean isBigTablet;

    public int getLowerTradedPrice() {
        return lowerTradedPrice;
    }

    public void setLowerTradedPrice(int lowerTradedPrice) {
        this.lowerTradedPrice = lowerTradedPrice;
    }

    public int getUpperTradedPrice() {
        return upperTradedPrice;
    }

    public void setUpperTradedPrice(int upperTradedPrice) {
        this.upperTradedPrice = upperTradedPrice;
    }


    public long getNegativeAndNoChangeMarginalCount() {
        return negativeAndNoChangeMarginalCount;
    }

    public void setNegativeAndNoChangeMarginalCount(long negativeAndNoChangeMarginalCount) {
        this.negativeAndNoChangeMarginalCount = negativeAndNoChangeMarginalCount;
    }

    public long getNoChangeAndPositiveMarginalCount() {
        return noChangeAndPositiveMarginalCount;
    }

    public void setNoChangeAndPositiveMarginalCount(long noChangeAndPositiveMarginalCount) {
        this.noChangeAndPositiveMarginalCount = noChangeAndPositiveMarginalCount;
    }

    public long getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(long maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * The band spans this many pixels above and below the view's vertical center.
     */
    private int progressHalfHeight = 8;
    private int thumbSliceLeftX, thumbSliceRightX;
    private int thumbCurrentPositionX, progressMinDiffPixels;
    private int progressTop, progressBottom;
    private SeekBarChangeListener scl;
    private int thumbPadding = getResources().getDimensionPixelOffset(R.dimen.dis_2);
    private Paint paint;

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Window focus changes in either direction recompute the layout values and redraw.
        init();
    }

    public MarketActivityRangeBar(Context context) {
        super(context);

        // Each constructor loads the same four colors and creates the Paint, so every inflation
        // path draws alike.
        progressColorRed = getResources().getColor(R.color.color_orange_light);
        progressColorGreen = getResources().getColor(R.color.color_green_light);
        progressColorBlue = getResources().getColor(R.color.color_blue_light);
        progressColorDark = getResources().getColor(R.color.color_dark_blue_4);

        paint = new Paint();
    }

    public MarketActivityRangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        progressColorRed = getResources().getColor(R.color.color_orange_light);
        progressColorGreen = getResources().getColor(R.color.color_green_light);
        progressColorBlue = getResources().getColor(R.color.color_blue_light);
        progressColorDark = getResources().getColor(R.color.color_dark_blue_4);

        paint = new Paint();
    }

    public MarketActivityRangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        progressColorRed = getResources().getColor(R.color.color_orange_light);
        progressColorGreen = getResources().getColor(R.color.color_green_light);
        progressColorBlue = getResources().getColor(R.color.color_blue_light);
        progressColorDark = getResources().getColor(R.color.color_dark_blue_4);

        paint = new Paint();
    }

    private void init() {
        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);
        // On ten-inch devices the band ends at half the screen width minus 50; for example, width
        // 2560 gives 1230. Since init runs on every draw, on such devices this overwrites any
        // value from setMaxCount.
        if (isBigTablet)
            maxCount = Resources.getSystem().getDisplayMetrics().widthPixels / 2 - 50;

        if (thumbSliceLeftX == 0 || thumbSliceRightX == 0) {
            thumbSliceLeftX = thumbPadding;
            thumbSliceRightX = getWidth() - thumbPadding;
        }

        // The traded prices replace the padding defaults set just above, so the thumb x positions
        // end up equal to lowerTradedPrice and upperTradedPrice.
        thumbSliceLeftX = getLowerTradedPrice();
        thumbSliceRightX = getUpperTradedPrice();

        // This is the pixel span of progressMinDiff value units, less both paddings, as computed
        // by calculateCorrds.
        progressMinDiffPixels = calculateCorrds(progressMinDiff) - thumbPadding * 2;
        // For example, height 40 gives top 12 and bottom 28, a 16-pixel band centered vertically.
        progressTop = getHeight() / 2 - progressHalfHeight;
        progressBottom = getHeight() / 2 + progressHalfHeight;

        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        init();


        //Draw progress bar
        paint.setColor(progressColorRed);

        // The marginal counts are used directly as x pixel positions. For example, counts 100 and
        // 250 with maxCount 1080 draw progressColorRed over 0–100, progressColorBlue over 100–250
        // and progressColorGreen over 250–1080. When both counts are 0, all three use
        // progressColorDark.
        if (getNegativeAndNoChangeMarginalCount() == 0 && getNoChangeAndPositiveMarginalCount() == 0) {
            paint.setColor(progressColorDark);

        }
        canvas.drawRect(new Rect(0, progressTop,
                (int) getNegativeAndNoChangeMarginalCount(), progressBottom), paint);
        paint.setColor(progressColorBlue);
        if (getNegativeAndNoChangeMarginalCount() == 0 && getNoChangeAndPositiveMarginalCount() == 0) {
            paint.setColor(progressColorDark);

        }
        canvas.drawRect(new Rect((int) getNegativeAndNoChangeMarginalCount(), progressTop,
                (int) getNoChangeAndPositiveMarginalCount(), progressBottom), paint);
        paint.setColor(progressColorGreen);
        if (getNegativeAndNoChangeMarginalCount() == 0 && getNoChangeAndPositiveMarginalCount() == 0) {
            paint.setColor(progressColorDark);

        }
        Rect rect = new Rect((int) getNoChangeAndPositiveMarginalCount(), progressTop,
                (int) maxCount, progressBottom);

        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        canvas.drawRect(rect, paint);

    }

    /**
     * Clamps both thumbs into the range from thumbPadding to width minus thumbPadding, redraws,
     * and reports the converted values when a listener is set.
     */
    private void notifySeekBarValueChanged() {
        //Keep thumbs within the view bounds
        if (thumbSliceLeftX < thumbPadding) {
            thumbSliceLeftX = thumbPadding;
        }
        if (thumbSliceRightX < thumbPadding) {
            thumbSliceRightX = thumbPadding;
        }
        if (thumbSliceLeftX > getWidth() - thumbPadding) {
            thumbSliceLeftX = getWidth() - thumbPadding;
        }
        if (thumbSliceRightX > getWidth() - thumbPadding) {
            thumbSliceRightX = getWidth() - thumbPadding;
        }

        invalidate();

        //Let the listener know about its new values
        if (scl != null) {
            calculateThumbValue();
            scl.SeekBarValueChanged(thumbSliceLeftValue, thumbSliceRightValue);
        }
    }

    /**
     * Maps a thumb x back to a value from 0 to maxCount with long integer division. For example,
     * maxCount 1080, padding 4, width 508 and x 256 give 1080*252/500 = 544. A width of exactly
     * twice the padding divides by zero.
     */
    private void calculateThumbValue() {
        thumbSliceLeftValue = getMaxCount() * (thumbSliceLeftX - thumbPadding) / (getWidth() - (thumbPadding * 2));
        thumbSliceRightValue = getMaxCount() * (thumbSliceRightX - thumbPadding) / (getWidth() - (thumbPadding * 2));
    }

    /**
     * This is the inverse of calculateThumbValue, done in double arithmetic and truncated. For
     * example, width 508, padding 4, maxCount 1000 and value 10 give 500/1000*10 + 4 = 9.
     */
    private int calculateCorrds(int value) {
        return (int) (((getWidth() - 2.0 * thumbPadding) / getMaxCount()) * value) + thumbPadding;
    }

    /**
     * Receives the left and right thumb values after clamping and conversion.
     */
    public interface SeekBarChangeListener {
        void SeekBarValueChanged(long thumbSliceLeftValue, long thumbSliceRightValue);
    }
}
