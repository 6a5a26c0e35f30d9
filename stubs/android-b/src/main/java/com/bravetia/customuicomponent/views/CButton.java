// Stand-in for the private custom-UI library's CButton (com.bravetia.customuicomponent.views), which no registry
// serves: callers and layouts use only the plain widget, so it is the support library's AppCompatButton.
package com.bravetia.customuicomponent.views;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class CButton extends AppCompatButton {
    public CButton(Context context) {
        super(context);
    }

    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
