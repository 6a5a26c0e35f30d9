/*
 * Shows a title-less confirmation dialog with an optional icon, a title, a message and two buttons
 * whose text and click handlers the caller supplies. The setters only store values, and onCreate
 * reads them when it inflates dialog_info3. So everything must be set before the dialog is first
 * shown. The buttons do not dismiss on their own; closing is left to the supplied listeners.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

public class InfoDialog3   extends Dialog{

    CTextView tv;
    private String btYesText;
    private String btNoText;

    private String title;
    private String message;
    /**
     * 0 means no icon: it is passed as the left drawable resource, where 0 draws nothing.
     */
    private int icon = 0;
    private View.OnClickListener btYesListener = null;
    private View.OnClickListener btNoListener = null;

    public InfoDialog3(Context context) {
        super(context);
    }

    public InfoDialog3(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected InfoDialog3(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_info3);
        tv = (CTextView) findViewById(R.id.txtDialogTitle);
        tv.setCompoundDrawablesWithIntrinsicBounds(icon,0,0,0);
        tv.setText(getTitle());
        // The title must be set before showing, since it is compared here. It is matched against a
        // fixed string or, ignoring case, against update, and a match gives the title a green
        // background.
        if(getTitle().equals("بروزرسانی") || getTitle().equalsIgnoreCase("update")){
            tv.setBackgroundColor(getContext().getResources().getColor(R.color.color_green_7));
        }
        CTextView descTv = (CTextView)findViewById(R.id.txtDialogDescription);
        descTv.setText(getMessage());

        CButton btnYes = (CButton)findViewById(R.id.aleartYes);
        CButton btnNo = (CButton)findViewById(R.id.btnSubmit);

        btnYes.setText(btYesText);
        btnNo.setText(btNoText);
        // The theme flag is unboxed here with no null check: false gives white message text and
        // true gives black.
        if(!Setting.getInstance(getContext()).getStateTheme())
            descTv.setTextColor(Color.WHITE);
        else
            descTv.setTextColor(Color.BLACK);
        // A listener left null makes its button do nothing when tapped.
        btnYes.setOnClickListener(btYesListener);
        btnNo.setOnClickListener(btNoListener);

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * This dismisses first, then stores the text and listener; they reach the button only through
     * onCreate.
     */
    public void setPositveButton(String text, View.OnClickListener listener) {
        this.dismiss();
        this.btYesText = text;
        this.btYesListener = listener;
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        this.dismiss();
        this.btNoText = text;
        this.btNoListener = listener;
    }
}
