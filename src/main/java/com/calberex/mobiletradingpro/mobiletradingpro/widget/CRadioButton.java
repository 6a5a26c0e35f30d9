/*
 * RadioButton that sets a font loaded from the app's assets in every constructor.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class CRadioButton extends RadioButton {


    public CRadioButton(Context context) {
        super(context);
        init(context);
    }

    /**
     * The View argument is not used. This behaves the same as the one-argument constructor.
     */
    public CRadioButton(Context context, View linearLayout) {
        super(context);
        init(context);
    }

    public CRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // The asset path comes from a string resource, and each button loads its own Typeface from
        // the assets.
        String font = getResources().getString(R.string.font_name_iran_sans_bold);
        setTypeface(Typeface.createFromAsset(context.getAssets(), font));
    }
}
