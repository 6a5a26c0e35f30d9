// Stand-in for JellyToggleButton (com.nightonke.jellytogglebutton), which no registry here serves: a plain
// on/off switch (the support library's SwitchCompat) without the jelly animation.
package com.nightonke.jellytogglebutton;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

public class JellyToggleButton extends SwitchCompat {
    public JellyToggleButton(Context context) {
        super(context);
    }

    public JellyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JellyToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
