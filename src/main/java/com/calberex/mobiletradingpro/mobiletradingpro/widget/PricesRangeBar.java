/*
 * Draws a horizontal price bar with a white track, a coloured slice between two thumb bitmaps and
 * a marker bitmap for the last traded price. Callers fill in prices through the setters. Those
 * values are used directly as pixel x coordinates, and the same values are compared with the real
 * yesterday price to pick the slice colour, so all of them must share one scale. Every onDraw
 * first runs init, which rereads the theme setting and tablet flag and recomputes layout values,
 * and then paints. The remaining private methods convert between pixels and a 0..maxValue scale
 * and report thumb values to a SeekBarChangeListener.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

/**
 * Range Bar
 *
 */
@SuppressWarnings("ResourceType")
public class PricesRangeBar extends ImageView {
    /**
     * Receives thumb values from notifySeekBarValueChanged, which calls it only when it is
     * non-null.
     */
    private SeekBarChangeListener scl;
    /**
     * Pixel x of the right slice end; init copies upperTradedPrice into it on every call, so any
     * other value lasts only until the next init.
     */
    private int thumbSliceRightX;
    private long thumbSliceLeftValue;
    private long thumbSliceRightValue;
    /**
     * Bitmaps are decoded once per instance; init replaces only thumbCurrentPosition when the
     * theme setting is present.
     */
    private Bitmap thumbGreen = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_circle_thumb_green);
    private Bitmap thumbRed = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_circle_thumb_red);
    private Bitmap thumbCurrentPosition = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_thumb);
    private int thumbCurrentPositionY, thumbSliceY, thumbSliceHalfWidth, thumbCurrentPositionHalfWidth, thumbSliceLeftX;
    private int progressBottom, progressTop;
    /**
     * Pixel x where the mixed-case bar in onDraw switches from red to green.
     */
    private int relativeYesterdayPrice;
    /**
     * Top of the value scale, by default the full screen width in pixels; on ten-inch devices init
     * replaces it with half the screen width minus 80.
     */
    private int maxValue, progressMinDiffPixels;
    private Paint paint, paintWhite, paintThumb;
    /**
     * Expressed on the 0..maxValue scale and turned into pixels by calculateCorrds.
     */
    private int progressMinDiff = 10;
    private int progressBarColor = getResources().getColor(R.color.color_white);
    private int progressColorRed = getResources().getColor(R.color.color_red_3);
    private int progressColorGreen = getResources().getColor(R.color.color_accent);
    /**
     * Half the track thickness in pixels, so the track is 6 px tall.
     */
    private int progressHalfHeight = 3;
    /**
     * Inset of the track from both view edges; init widens it to dis_50 on ten-inch devices.
     */
    private int thumbPadding = getResources().getDimensionPixelOffset(R.dimen.dis_2);
    private int realYesterdayPrice;
    private int upperPriceDay;
    private int lowerPriceDay;
    private int lastTradedPrice;
    private int lowerTradedPrice;
    private int upperTradedPrice;
    private Setting setting;
    /**
     * Set by init before onDraw reads it, so the unboxing in onDraw always sees a value.
     */
    private Boolean isBigTablet ;

    public PricesRangeBar(Context context) {
        super(context);

        paint = new Paint();
        paintWhite = new Paint();
        paintThumb = new Paint();
        // All three constructors do the same setup: three paints and maxValue taken from the
        // screen width, not from the view width.
        maxValue = Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public PricesRangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paintWhite = new Paint();
        paintThumb = new Paint();
        maxValue = Resources.getSystem().getDisplayMetrics().widthPixels;

    }

    public PricesRangeBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint = new Paint();
        paintWhite = new Paint();
        paintThumb = new Paint();
        maxValue = Resources.getSystem().getDisplayMetrics().widthPixels;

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

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Also stores its result in maxValue; for example, a 1600 px wide screen gives 1600 / 2 - 80 =
     * 720.
     */
    public int getMaxValueBigTablet() {
        return maxValue = (Resources.getSystem().getDisplayMetrics().widthPixels/2) - 80;
    }

    public int getRelativeYesterdayPrice() {
        return relativeYesterdayPrice;
    }

    public void setRelativeYesterdayPrice(int relativeYesterdayPrice) {
        this.relativeYesterdayPrice = relativeYesterdayPrice;
    }

    public int getUpperPriceDay() {
        return upperPriceDay;
    }

    public void setUpperPriceDay(int upperPriceDay) {
        this.upperPriceDay = upperPriceDay;
    }

    public int getLowerPriceDay() {
        return lowerPriceDay;
    }

    public void setLowerPriceDay(int lowerPriceDay) {
        this.lowerPriceDay = lowerPriceDay;
    }

    public int getLastTradedPrice() {
        return lastTradedPrice;
    }

    public void setLastTradedPrice(int lastTradedPrice) {
        this.lastTradedPrice = lastTradedPrice;
    }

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

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Rerunning init here refreshes theme colours and tablet sizing when the window gains or
        // loses focus.
        init();
    }

    /**
     * Recomputes every layout value from the current view size, theme and prices; onDraw runs it
     * before painting, so setter changes take effect on the next draw.
     */
    private void init() {

        setting = Setting.getInstance(getContext());
        // When the theme state is null the previous colour and marker bitmap stay in place.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                progressBarColor = getResources().getColor(R.color.color_dark_blue_16);
                thumbCurrentPosition = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_thumb_night_mode);
            } else {
                progressBarColor = getResources().getColor(R.color.color_white);
                thumbCurrentPosition = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_thumb);
            }
        }

        // set params if 10 inch devices
            isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);
            if(isBigTablet){
                maxValue = ((Resources.getSystem().getDisplayMetrics().widthPixels) / 2) - 80;
                thumbPadding = getResources().getDimensionPixelOffset(R.dimen.dis_50);
            }

        // Writes the green thumb height into the layout params so the thumb is not clipped
        // vertically.
        if (thumbGreen.getHeight() > getHeight())
            getLayoutParams().height = thumbGreen.getHeight();

        // Centres thumbs vertically; a 60 px view with a 40 px bitmap gives 30 - 20 = 10.
        thumbSliceY = (getHeight() / 2 - (thumbGreen.getHeight() / 2));
        thumbCurrentPositionY = (getHeight() / 2 - (thumbCurrentPosition.getHeight() / 2));
        thumbSliceHalfWidth = thumbGreen.getWidth() / 2;
        thumbCurrentPositionHalfWidth = thumbCurrentPosition.getWidth() / 2;

        if (thumbSliceLeftX == 0 || thumbSliceRightX == 0) {
            thumbSliceLeftX = thumbPadding;
            thumbSliceRightX = getWidth() - thumbPadding;
        }

        // The traded prices become the slice ends as pixel x values.
        thumbSliceLeftX = getLowerTradedPrice();
        thumbSliceRightX = getUpperTradedPrice();
        // With width 504, padding 2 and maxValue 1000: calculateCorrds(10) = 500 / 1000 * 10 + 2 =
        // 7, minus 4 gives 3.
        progressMinDiffPixels = calculateCorrds(progressMinDiff) - (thumbPadding * 2);
        // A 60 px tall view gives a track from y 27 to y 33.
        progressTop = (getHeight() / 2 - progressHalfHeight);
        progressBottom = (getHeight() / 2 + progressHalfHeight);

        invalidate();
    }

    public void setSeekBarChangeListener(SeekBarChangeListener scl) {
        this.scl = scl;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        init();

        paintWhite.setColor(progressBarColor);
        // The white track is drawn only outside the slice, from the left inset to the left thumb
        // and from the right thumb to the right inset.
        canvas.drawRect(new Rect(thumbPadding, progressTop, thumbSliceLeftX, progressBottom), paintWhite);
        canvas.drawRect(new Rect(thumbSliceRightX, progressTop, getWidth() - thumbPadding, progressBottom), paintWhite);
        // No slice, thumbs or marker are drawn until a last traded price is set and the traded
        // range is non-negative with an upper end above zero.
        if (getLastTradedPrice() != 0 && getUpperTradedPrice() > 0 && getLowerTradedPrice() >= 0) {

            // Green case: the whole traded range lies above the real yesterday price.
            if (getLowerTradedPrice() > getRealYesterdayPrice() && getUpperTradedPrice() > getRealYesterdayPrice()) {
                paint.setColor(progressColorGreen);
                paint.setShadowLayer(15, 1, 2, getResources().getColor(R.color.color_accent));
                Rect rect;
                // When the upper price passes the right inset the slice stops 10 px short of it;
                // with width 500 and padding 2, upper 600 and left 300 give a slice from 300 to
                // 488.
                if(getWidth() - thumbPadding < getUpperTradedPrice()) {
                    if(thumbSliceLeftX > getWidth() - thumbPadding -10)
                        rect = new Rect (getWidth() - thumbPadding -10 , progressTop , thumbSliceLeftX ,progressBottom );
                    else
                         rect = new Rect (thumbSliceLeftX , progressTop , getWidth() - thumbPadding -10 ,progressBottom );
                }else {
                    // The ends are swapped when needed, so the Rect's left is never greater than
                    // its right.
                    if(thumbSliceLeftX > getUpperTradedPrice())
                        rect = new Rect(getUpperTradedPrice(), progressTop, thumbSliceLeftX, progressBottom);
                    else
                        rect = new Rect(thumbSliceLeftX, progressTop, getUpperTradedPrice(), progressBottom);
                }
                canvas.drawRect(rect, paint);
                paint.setShadowLayer(15, 1, 2, getResources().getColor(R.color.color_accent));
                // Shadow layers on shapes show only on a software layer when hardware acceleration
                // is on, so the slice is drawn again after the switch.
                setLayerType(LAYER_TYPE_SOFTWARE, paint);
                canvas.drawRect(rect, paint);

                // Centres the left thumb on its x and pins it to the right inset once it would
                // start past that edge.
                if(thumbSliceLeftX - thumbSliceHalfWidth < getWidth() - thumbPadding)
                    canvas.drawBitmap(thumbGreen, thumbSliceLeftX - thumbSliceHalfWidth, thumbSliceY, paintThumb);
                else
                    canvas.drawBitmap(thumbGreen, getWidth() - thumbPadding, thumbSliceY, paintThumb);
                // The upper thumb's left edge sits at the upper price, pulled 40 px inward on
                // phones or 10 px on tablets when it passes the right inset.
                if(getWidth() - thumbPadding < getUpperTradedPrice()){
                    if(!isBigTablet)
                        canvas.drawBitmap(thumbGreen, getWidth() - thumbPadding - 40, thumbSliceY, paintThumb);
                    else
                        canvas.drawBitmap(thumbGreen, getWidth() - thumbPadding - 10, thumbSliceY, paintThumb);
                }else
                if(!isBigTablet)
                    canvas.drawBitmap(thumbGreen, getUpperTradedPrice(), thumbSliceY, paintThumb);
                else
                    canvas.drawBitmap(thumbGreen, getUpperTradedPrice() - 10, thumbSliceY, paintThumb);
                // The marker sits 20 px above the thumbs on phones and 10 px on tablets, shifted
                // left of the last traded price so it lines up over that x.
                if (!isBigTablet) {
                    if (getWidth() - thumbPadding < getLastTradedPrice())
                        canvas.drawBitmap(thumbCurrentPosition, getWidth() - thumbPadding - 40, thumbSliceY - 20, paintThumb);
                    else
                        canvas.drawBitmap(thumbCurrentPosition, getLastTradedPrice() - 10, thumbSliceY - 20, paintThumb);
                }else {
                    // On tablets the clamp uses half the screen width minus 80, the same bound
                    // init gives maxValue, and the marker is pulled 25 px inside it.
                    if((Resources.getSystem().getDisplayMetrics().widthPixels / 2 - 80 )<= getLastTradedPrice())
                        canvas.drawBitmap(thumbCurrentPosition, (Resources.getSystem().getDisplayMetrics().widthPixels / 2 - 80) - 25, thumbSliceY - 10, paintThumb);
                    else
                        canvas.drawBitmap(thumbCurrentPosition, getLastTradedPrice() - 10, thumbSliceY - 10, paintThumb);
                }
            } else if (getLowerTradedPrice() < getRealYesterdayPrice() && getUpperTradedPrice() < getRealYesterdayPrice()) {
                // Red case: the whole traded range lies below the real yesterday price.
                paint.setColor(progressColorRed);
                paint.setShadowLayer(15, 1, 2, getResources().getColor(R.color.color_red_1));

                // When the left end is under half a thumb width the slice starts at halfWidth -
                // left; halfWidth 15 and left 5 give 10, and left -5 gives 20.
                Rect rect ;

                // Handle cursor in out-of-layout modes
                if(thumbSliceHalfWidth - thumbSliceLeftX > 0)
                    rect = new Rect(thumbSliceHalfWidth - thumbSliceLeftX, progressTop, thumbSliceRightX, progressBottom);
                else
                    rect = new Rect(thumbSliceLeftX, progressTop, thumbSliceRightX, progressBottom);


                canvas.drawRect(rect, paint);
                paint.setColor(progressColorRed);
                paint.setShadowLayer(15, 1, 2, getResources().getColor(R.color.color_red_1));
                setLayerType(LAYER_TYPE_SOFTWARE, paint);
                canvas.drawRect(rect, paint);

                // Uses the same condition as the slice start, so the red left thumb follows the
                // slice, sitting 5 px before it.
                if(thumbSliceHalfWidth - thumbSliceLeftX > 0)
                    canvas.drawBitmap(thumbRed, thumbSliceHalfWidth - thumbSliceLeftX - 5, thumbSliceY, paintThumb);
                else
                    canvas.drawBitmap(thumbRed, thumbSliceLeftX, thumbSliceY, paintThumb);

                canvas.drawBitmap(thumbRed, thumbSliceRightX - thumbSliceHalfWidth, thumbSliceY, paintThumb);
                if(!isBigTablet){
                    // A marker that would start at or left of x 0 is placed at x 10 instead.
                    if(getLastTradedPrice() - 25 > 0)
                        canvas.drawBitmap(thumbCurrentPosition, getLastTradedPrice() - 25, thumbSliceY - 20, paintThumb);
                    else
                        canvas.drawBitmap(thumbCurrentPosition, 10, thumbSliceY - 20, paintThumb);
                }else {
                    if(getLastTradedPrice() - 12 > 0)
                        canvas.drawBitmap(thumbCurrentPosition, getLastTradedPrice() - 12, thumbSliceY - 10, paintThumb);
                    else
                        canvas.drawBitmap(thumbCurrentPosition, 10, thumbSliceY - 10, paintThumb);
                }
            } else {
                // Mixed case: the range straddles yesterday's price, so red runs from the left end
                // to the relative yesterday x and green from there to the right end.
                paint.setColor(progressColorRed);
                paint.setShadowLayer(15, 1, 2, getResources().getColor(R.color.color_red_1));
                canvas.drawRect(new Rect(thumbSliceLeftX, progressTop, getRelativeYesterdayPrice(), progressBottom), paint);
                Rect rect = new Rect(getRelativeYesterdayPrice(), progressTop, thumbSliceRightX, progressBottom);
                paint.setColor(progressColorGreen);
                paint.setShadowLayer(15, 1, 2, getResources().getColor(R.color.color_accent));
                setLayerType(LAYER_TYPE_SOFTWARE, paint);
                canvas.drawRect(rect, paint);
                if(!isBigTablet) {
                    // Thumbs are shifted toward the slice centre, by 10 px on phones and 5 px on
                    // tablets.
                    canvas.drawBitmap(thumbRed, thumbSliceLeftX - thumbSliceHalfWidth + 10, thumbSliceY, paintThumb);
                    canvas.drawBitmap(thumbGreen, thumbSliceRightX - thumbSliceHalfWidth - 10, thumbSliceY, paintThumb);
                }else{
                    canvas.drawBitmap(thumbRed, thumbSliceLeftX - thumbSliceHalfWidth + 5, thumbSliceY, paintThumb);
                    canvas.drawBitmap(thumbGreen, thumbSliceRightX - thumbSliceHalfWidth - 5, thumbSliceY, paintThumb);
                }

                // Unlike the other two cases, the marker here has no edge clamp.
                if(!isBigTablet)
                    canvas.drawBitmap(thumbCurrentPosition, getLastTradedPrice() - 25, thumbSliceY - 20, paintThumb);
                else
                    canvas.drawBitmap(thumbCurrentPosition, getLastTradedPrice() - 12, thumbSliceY - 10, paintThumb);

            }
        }
    }

    private void notifySeekBarValueChanged() {
        // Keeps both slice ends within [thumbPadding, width - thumbPadding] before redrawing and
        // reporting.
        if (thumbSliceLeftX < thumbPadding)
            thumbSliceLeftX = thumbPadding;
        if (thumbSliceRightX < thumbPadding)
            thumbSliceRightX = thumbPadding;

        if (thumbSliceLeftX > getWidth() - thumbPadding)
            thumbSliceLeftX = getWidth() - thumbPadding;
        if (thumbSliceRightX > getWidth() - thumbPadding)
            thumbSliceRightX = getWidth() - thumbPadding;


        invalidate();

        // Values are computed only when a listener exists to receive them.
        if (scl != null) {
            calculateThumbValue();
            scl.SeekBarValueChanged(thumbSliceLeftValue, thumbSliceRightValue);
        }
    }

    private void calculateThumbValue() {
        // Maps pixels to the value scale in int arithmetic: width 504, padding 2, maxValue 1000
        // and x 252 give 1000 * 250 / 500 = 500; a width of twice the padding or less divides by
        // zero or gives negative values.
        thumbSliceLeftValue = maxValue * (thumbSliceLeftX - thumbPadding) / (getWidth() - thumbPadding * 2);
        thumbSliceRightValue = maxValue * (thumbSliceRightX - thumbPadding) / (getWidth() - thumbPadding * 2);

    }
    /**
     * Inverse of calculateThumbValue: scales a value by the track width over maxValue and adds the
     * left inset.
     */
    private int calculateCorrds(int currentProgress){
        return (int) ((double)(getWidth() - (double)(thumbPadding * 2)) / (double) maxValue * currentProgress)
                + thumbPadding;
    }

    /**
     * Callback fired with both slice ends on the 0..maxValue scale.
     */
    public interface SeekBarChangeListener {
        void SeekBarValueChanged(long thumbSliceLeftValue,long thumbSliceRightValue);
    }
}
