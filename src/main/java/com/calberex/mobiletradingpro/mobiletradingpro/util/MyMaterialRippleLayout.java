/*
 * Passes each of the three view constructors straight to MaterialRippleLayout and adds no
 * behaviour of its own.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.content.Context;
import android.util.AttributeSet;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * The library's MaterialRippleLayout under the name the draft-order rows use.
 */
public class MyMaterialRippleLayout extends MaterialRippleLayout {

    public MyMaterialRippleLayout(Context context) {
        super(context);
    }

    public MyMaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This form lets an inflated layout apply a default style attribute as well as the XML
     * attributes.
     */
    public MyMaterialRippleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
