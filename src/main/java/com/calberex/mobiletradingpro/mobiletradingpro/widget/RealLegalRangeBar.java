/*
 * Draws a fixed-height two-colour bar split at a marginal price given in pixels, red to the left
 * of the split and green to the right, with both parts dark when the legal and real prices are
 * unavailable. The bar's right end is maxValue, derived from the screen width, not the view width.
 * Each onDraw first runs init, which applies tablet sizing and recomputes the bar's vertical
 * bounds. The slice and listener helpers mirror the price range bar and map pixels to the
 * 0..maxValue scale.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

import java.math.BigInteger;

/**
 * Bar
 */
@SuppressWarnings("ResourceType")
public class RealLegalRangeBar extends ImageView {
    /**
     * Notified only through notifySeekBarValueChanged, and only when set.
     */
    private SeekBarChangeListener scl;
    private int thumbSliceRightX;
    private long thumbSliceLeftValue;
    private long thumbSliceRightValue;
    private int thumbCurrentPositionX;
    private int thumbSliceLeftX;
    private int progressBottom, progressTop;
    private int relativeYesterdayPrice;
    private int maxValue, progressMinDiffPixels;
    private Paint paint;

    private int progressMinDiff = 10;
    /**
     * Red marks the part left of the marginal price, green the part right of it, and dark replaces
     * both when prices are unavailable.
     */
    private int progressColorRed = getResources().getColor(R.color.color_red_7);
    private int progressColorGreen = getResources().getColor(R.color.color_green_blue_1);
    private int progressColorDark = getResources().getColor(R.color.color_dark_blue_4);
    /**
     * Makes the bar 60 px tall, centred vertically by init.
     */
    private int progressHalfHeight = 30;
    private int thumbPadding = getResources().getDimensionPixelOffset(R.dimen.dis_2);
    private int realYesterdayPrice;
    private int upperPriceDay;
    private int lowerPriceDay;
    private int lastTradedPrice;
    private int lowerTradedPrice;
    private int upperTradedPrice;
    private boolean Status;
    /**
     * Only their nullness and whether both are zero affect drawing; the values are not used as
     * coordinates.
     */
    private Long legalPrice, realPrice;
    private BigInteger marginalPrice;
    private Boolean isBigTablet;
    private boolean blocked;

    public RealLegalRangeBar(Context context) {
        super(context);
        paint = new Paint();

        // A 1080 px wide screen gives a bar ending at x 830; init halves this on ten-inch devices.
        maxValue = Resources.getSystem().getDisplayMetrics().widthPixels - 250;


    }

    public RealLegalRangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();

        maxValue = Resources.getSystem().getDisplayMetrics().widthPixels - 250;
    }


    public RealLegalRangeBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();

        maxValue = Resources.getSystem().getDisplayMetrics().widthPixels - 250;


    }

    public int getRealYesterdayPrice() {
        return realYesterdayPrice;
    }

    public void setRealYesterdayPrice(int realYesterdayPrice) {
        this.realYesterdayPrice = realYesterdayPrice;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public BigInteger getMarginalPrice() {
        return marginalPrice;
    }

    public void setMarginalPrice(BigInteger marginalPrice) {
        this.marginalPrice = marginalPrice;
    }

    public Long getLegalPrice() {
        return legalPrice;
    }

    public void setLegalPrice(Long legalPrice) {
        this.legalPrice = legalPrice;
    }

    public Long getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(Long realPrice) {
        this.realPrice = realPrice;
    }

    public int getLowerTradedPrice() {
        return lowerTradedPrice;
    }

    public int getUpperTradedPrice() {
        return upperTradedPrice;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        init();
    }

    private void init() {

            isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);
            // On ten-inch devices a 2000 px wide screen gives (2000 - 250) / 2 = 875.
            if(isBigTablet){
                maxValue = (Resources.getSystem().getDisplayMetrics().widthPixels - 250) / 2;
            }



        if (thumbSliceLeftX == 0 || thumbSliceRightX == 0) {
            thumbSliceLeftX = thumbPadding;
            thumbSliceRightX = getWidth() - thumbPadding;
        }

        // No setters exist for the traded prices, so these ends stay at the field values.
        thumbSliceLeftX = getLowerTradedPrice();
        thumbSliceRightX = getUpperTradedPrice();
        progressMinDiffPixels = calculateCorrds(progressMinDiff) - (thumbPadding * 2);
        // A 100 px tall view gives a bar from y 20 to y 80.
        progressTop = (getHeight() / 2 - progressHalfHeight);
        progressBottom = (getHeight() / 2 + progressHalfHeight);

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        init();

        // Both parts use the same dark test, so they always change colour together.
        paint.setColor(progressColorRed);
        // dark color when legal or real price is missing, or both are 0
        if ((getLegalPrice() == null || getRealPrice() == null) || (getLegalPrice() == 0 && getRealPrice() == 0)) {
            paint.setColor(progressColorDark);
        }

        // BigInteger.intValue keeps only the low 32 bits, so the split must fit in an int; with no
        // marginal price the red part is empty.
        canvas.drawRect(new Rect(0, progressTop, getMarginalPrice() == null ? 0 : getMarginalPrice().intValue(), progressBottom), paint);
        paint.setColor(progressColorGreen);
        if ((getLegalPrice() == null || getRealPrice() == null) || (getLegalPrice() == 0 && getRealPrice() == 0)) {
            paint.setColor(progressColorDark);
        }
        // The green part always ends at maxValue; a marginal price beyond maxValue gives an
        // inverted Rect.
        Rect rect = new Rect(getMarginalPrice() != null ? getMarginalPrice().intValue() : 0, progressTop, maxValue, progressBottom);
        // Switches to a software layer before the green part is drawn, so this view renders in
        // software.
        setLayerType(LAYER_TYPE_SOFTWARE, paint);
        canvas.drawRect(rect, paint);


    }

    /**
     * Keeps both slice ends within [thumbPadding, width - thumbPadding], redraws, and reports to a
     * listener if one is set.
     */
    private void notifySeekBarValueChanged() {
        if (thumbSliceLeftX < thumbPadding)
            thumbSliceLeftX = thumbPadding;
        if (thumbSliceRightX < thumbPadding)
            thumbSliceRightX = thumbPadding;

        if (thumbSliceLeftX > getWidth() - thumbPadding)
            thumbSliceLeftX = getWidth() - thumbPadding;
        if (thumbSliceRightX > getWidth() - thumbPadding)
            thumbSliceRightX = getWidth() - thumbPadding;

        invalidate();

        if (scl != null) {
            calculateThumbValue();
            scl.SeekBarValueChanged(thumbSliceLeftValue, thumbSliceRightValue);
        }
    }

    private void calculateThumbValue() {
        // Same int mapping as the price range bar: width 504, padding 2, maxValue 830 and x 252
        // give 830 * 250 / 500 = 415.
        thumbSliceLeftValue = maxValue * (thumbSliceLeftX - thumbPadding) / (getWidth() - thumbPadding * 2);
        thumbSliceRightValue = maxValue * (thumbSliceRightX - thumbPadding) / (getWidth() - thumbPadding * 2);

    }

    /**
     * Converts a value on the 0..maxValue scale to pixels within the inset track.
     */
    private int calculateCorrds(int currentProgress) {
        return (int) ((double) (getWidth() - (double) (thumbPadding * 2)) / (double) maxValue * currentProgress)
                + thumbPadding;
    }

    /**
     * Callback fired with both slice ends on the 0..maxValue scale.
     */
    public interface SeekBarChangeListener {
        void SeekBarValueChanged(long thumbSliceLeftValue, long thumbSliceRightValue);
    }
}
