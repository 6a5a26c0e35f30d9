// Stand-in for the private custom-UI library's CEditText (com.bravetia.customuicomponent.views), which no registry
// serves: callers and layouts use only the plain widget, so it is the support library's AppCompatEditText.
package com.bravetia.customuicomponent.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class CEditText extends AppCompatEditText {
    public CEditText(Context context) {
        super(context);
    }

    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
