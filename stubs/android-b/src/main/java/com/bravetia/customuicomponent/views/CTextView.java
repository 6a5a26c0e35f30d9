// Stand-in for the private custom-UI library's CTextView (com.bravetia.customuicomponent.views), which no registry
// serves: callers and layouts use only the plain widget, so it is the support library's AppCompatTextView.
package com.bravetia.customuicomponent.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CTextView extends AppCompatTextView {
    public CTextView(Context context) {
        super(context);
    }

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
