/*
 * Static Android helpers for finding resource ids by name and type, toggling the soft keyboard,
 * getting a Calendar for the current moment, and briefly highlighting a TextView with a scale
 * pulse or a short background flash. The Package enum supplies the lowercase type name that getId
 * expects as its package_ argument.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.Calendar;

public abstract class AndroidUtil {

    public static final int DIAGRAM_REFRESH_TIME=10000;
    public static final int ANIMATION_BLINK_INTERVAL=1000;

    public enum Package {
        String, Integer, Drawable, Layout;

        /**
         * Maps each constant to Android's resource type folder name, for example Drawable gives
         * "drawable", ready to pass to getId.
         */
        public static String getStringOfPackage(Package package_) {
            switch (package_) {
                case String:
                    return "string";
                case Integer:
                    return "integer";
                case Drawable:
                    return "drawable";
                case Layout:
                    return "layout";
                default:
                    return null;
            }
        }
    }

    /**
     * Resolves a resource by its name within the app's own package; getIdentifier returns 0 when
     * no resource of that name and type exists.
     */
    public static int getId(Context context, String id, String package_) {
        return context.getResources().getIdentifier(id, package_, context.getPackageName());
    }

    public static void toggleSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggling shows the keyboard if hidden and hides it if shown, so calling twice restores
        // the original state.
        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
    }

    public static class TextViewBlinker {
        public static void ChangeColor(TextView textView, int textColor) {textView.setTextColor(textColor);}
        /**
         * Grows the text to 1.2x width and 1.3x height, then shrinks it back. The duration set on
         * the outer set is passed to each half, so a full pulse takes about 2000 ms.
         */
        public static void ScaleWithColorChange(final TextView textView, int textColor) {
            AnimatorSet growX = new AnimatorSet();
            growX.playTogether(
                    ObjectAnimator.ofFloat(textView, "scaleX",1.0f,1.2f),
                    ObjectAnimator.ofFloat(textView, "scaleY",1.0f,1.3f)
            );
            AnimatorSet shrinkX = new AnimatorSet();
            shrinkX.playTogether(
                    ObjectAnimator.ofFloat(textView, "scaleX",1.2f,1.f),
                    ObjectAnimator.ofFloat(textView, "scaleY",1.3f,1f)
            );
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(growX,shrinkX);
            animatorSet.setDuration(ANIMATION_BLINK_INTERVAL);
            animatorSet.start();
        }
        /**
         * Only sets the text colour, just like ChangeColor, and keeps no state.
         */
        public TextViewBlinker(TextView textView, int textColor) { textView.setTextColor(textColor);}
        /**
         * Applies backColor at once, then backColorCode after 350 ms. Handler() binds to the
         * calling thread's Looper, so call this on the UI thread.
         */
        public static void BlinkBackground(final TextView textView, int backColor, final int backColorCode){
            textView.setBackgroundColor(backColor);
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override public void run() {
                    textView.setBackgroundColor(backColorCode);
                    handler.removeCallbacks(this);
                }
            },350);
        }
    }

    /**
     * Calendar.getInstance already holds the current time in the default zone. Writing MONTH back
     * with its own value leaves the date unchanged, and the month stays zero-based (January is 0).
     */
    public static Calendar getCurrentCalendarAsStandardJava() {
        Calendar rightNow = Calendar.getInstance();
        rightNow.set(Calendar.MONTH, rightNow.get(Calendar.MONTH));
        return rightNow;
    }
}
