/*
 * Shows a title-less dialog with a title, a description and one button that closes it. Text given
 * to the constructor or the setters is stored in fields. onCreate inflates the layout and calls
 * init, which finds the views, writes the stored text into them, picks text colors from the theme
 * flag in Setting and makes the button dismiss the dialog. Once init has found the views, the
 * setters also update them directly.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.crashlytics.android.Crashlytics;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

public class ExceptionDialog extends Dialog {

    public CButton acceptButton;

    public CTextView titleTv;

    public CTextView descriptionTv;

    /**
     * These fields hold the text between construction or a setter call and init, which copies it
     * into the views.
     */
    String title;
    String description;

    private Setting setting;
    /**
     * Only this constructor fills title and description; the other two leave both null unless the
     * setters are used.
     */
    public ExceptionDialog(Context context, String title, String description) {
        super(context);
        this.title = title;
        this.description = description;
    }

    public ExceptionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ExceptionDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires this before setContentView, because a window feature request after
        // content has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exception);
        init();
    }

    public void init(){
        setting = Setting.getInstance(getContext());
        titleTv = (CTextView) findViewById(R.id.exception_dialog_title_tv);
        titleTv.setText(title);
        descriptionTv = (CTextView) findViewById(R.id.exception_dialog_description_tv);
        acceptButton = (CButton) findViewById(R.id.exception_dialog_accept_btn);
        descriptionTv.setText(description);
        // getStateTheme returns a Boolean. Null keeps the layout's own colors, true gives a green
        // title and gray description, and false makes both white.
        if (setting.getStateTheme() != null){
            if (setting.getStateTheme())
            {
                titleTv.setTextColor(getContext().getResources().getColor(R.color.color_green_5));
                descriptionTv.setTextColor(getContext().getResources().getColor(R.color.color_gray_2));

            }
            else
            {
                titleTv.setTextColor(getContext().getResources().getColor(R.color.color_white));
                descriptionTv.setTextColor(getContext().getResources().getColor(R.color.color_white));
            }
        }
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExceptionDialog.this.dismiss();
            }
        });

    }

    public void setTitle(String title) {
        // titleTv is assigned only in init. Before the dialog is created, the text is kept and
        // init applies it.
        this.title = title;
        try {
            if (titleTv != null) titleTv.setText(title);
        }catch (Exception e){
            // A failure while setting text is reported to Crashlytics and logged instead of
            // reaching the caller.
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d(e.getMessage().toString());
        }

    }

    public void setDescription(String description) {
        Log.d("Dialog",description);
        this.description = description;
        try {
            // This follows the same deferral as setTitle: before init, descriptionTv is null, so
            // only the field changes.
            if (descriptionTv != null) descriptionTv.setText(description);
        }catch (Exception e){
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d(e.getMessage().toString());
        }
    }

}
