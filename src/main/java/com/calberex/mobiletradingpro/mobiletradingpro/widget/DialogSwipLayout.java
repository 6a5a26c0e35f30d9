/*
 * Two-button dialog whose title, icon, button texts and listeners are stored in fields by setters
 * and applied to the views once, in onCreate. Setters called after the first show change only the
 * fields and do not reach the views already built.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;

import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class DialogSwipLayout extends Dialog {

    private String title;
    CTextView tv;
    private String message;
    /**
     * 0 means no drawable is set to the left of the title.
     */
    private int icon = 0;

    private String btYesText;
    private View.OnClickListener btYesListener = null;

    private String btNoText;
    private View.OnClickListener btNoListener = null;


    public DialogSwipLayout(Context context) {
        super(context);
    }

    public DialogSwipLayout(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected DialogSwipLayout(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_swip);

        tv = (CTextView) findViewById(R.id.txtDialogTitle);
        // Puts the icon to the left of the title text, with no drawables on the other three sides.
        tv.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);

        // Reads the stored field through this class's getter, not the title held by Dialog.
        tv.setText(getTitle());
        ((CButton) findViewById(R.id.aleartYes)).setText(btYesText);
        ((CButton) findViewById(R.id.btnSubmit)).setText(btNoText);

        ((CButton) findViewById(R.id.aleartYes)).setOnClickListener(btYesListener);
        ((CButton) findViewById(R.id.btnSubmit)).setOnClickListener(btNoListener);
    }

    public String getTitle() {
        return title;
    }

    /**
     * This String overload only stores the value and does not call Dialog's own setTitle.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public void setPositveButton(String btYesText, View.OnClickListener btYesListener) {
        // Dismisses first, then stores the text and listener for the next onCreate.
        dismiss();
        this.btYesText = btYesText;
        this.btYesListener = btYesListener;

    }

    public void setNegativeButton(String btNoText, View.OnClickListener btNoListener) {
        dismiss();
        this.btNoText = btNoText;
        this.btNoListener = btNoListener;
    }
}
