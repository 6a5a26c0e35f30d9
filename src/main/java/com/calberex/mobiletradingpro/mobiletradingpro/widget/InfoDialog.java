/*
 * Shows a title-less information dialog with a title, a description and one accept button that
 * closes it. Text from the three-argument constructor or the setters waits in fields until
 * onCreate inflates dialog_info and calls init. init copies the text into the views, sets text
 * colors from the Setting theme flag and makes the button dismiss the dialog. After init, the
 * setters write to the views straight away.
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

public class InfoDialog  extends Dialog {


    public CButton acceptButton;

    public CTextView titleTv;

    public CTextView descriptionTv;

    /**
     * These fields hold the text until init, the first point at which the views exist.
     */
    String title;
    String description;

    private Setting setting;

    /**
     * The themeResId and cancelable constructors leave title and description null, so text has to
     * be supplied through the setters.
     */
    public InfoDialog(Context context, String title, String description) {

        super(context);
        this.title = title;
        this.description = description;
    }

    public InfoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected InfoDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before setContentView, since Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_info);
        init();
    }

    public void init(){
        setting = Setting.getInstance(getContext());

        // The ids carry exception_dialog names but are looked up in dialog_info, so that layout
        // must define them.
        titleTv = (CTextView) findViewById(R.id.exception_dialog_title_tv);
        titleTv.setText(title);
        descriptionTv = (CTextView) findViewById(R.id.exception_dialog_description_tv);
        acceptButton = (CButton) findViewById(R.id.exception_dialog_accept_btn);
        descriptionTv.setText(description);
        // A null theme flag means no color change; true gives a green title over gray text, and
        // false makes both white.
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
                InfoDialog.this.dismiss();
            }
        });

    }

    public void setTitle(String title) {
        // Before onCreate has run, titleTv is null. The text is kept and init shows it.
        this.title = title;
        try {
            if (titleTv != null) titleTv.setText(title);
        }catch (Exception e){
            // Any exception from setText is sent to Crashlytics and logged rather than passed to
            // the caller.
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d(e.getMessage().toString());
        }

    }

    public void setDescription(String description) {
        Log.d("Dialog",description);
        this.description = description;
        try {
            // The view changes only once init has found it; earlier calls just update the field
            // that init reads.
            if (descriptionTv != null) descriptionTv.setText(description);
        }catch (Exception e){
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d(e.getMessage().toString());
        }
    }
}
