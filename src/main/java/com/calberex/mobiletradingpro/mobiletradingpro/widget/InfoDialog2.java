/*
 * Shows a title-less dialog with a title, a description and two buttons, accept and cancel, and
 * both close it. Text given to the constructor or the setters waits in fields until onCreate
 * inflates dialog_info2 and calls init. init finds the views, shows the text, applies the Setting
 * theme colors and sets both buttons to dismiss. The button fields are public, so a caller can
 * attach other listeners once init has run.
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

public class InfoDialog2  extends Dialog{

    /**
     * Both buttons are null until init runs, so any listener a caller sets has to wait until after
     * onCreate.
     */
    public CButton acceptButton;

    public CButton cancelButton;

    public CTextView titleTv;

    public CTextView descriptionTv;

    String title;
    String description;

    private Setting setting;
    /**
     * The only constructor that fills title and description. With the other two, both stay null
     * until the setters are used.
     */
    public InfoDialog2(Context context, String title, String description) {
        super(context);
        this.title = title;
        this.description = description;
    }

    public InfoDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected InfoDialog2(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called before setContentView because Android refuses feature requests after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_info2);
        init();
    }

    public void init(){
        setting = Setting.getInstance(getContext());
        titleTv = (CTextView) findViewById(R.id.exception_dialog_title_tv);
        titleTv.setText(title);
        descriptionTv = (CTextView) findViewById(R.id.exception_dialog_description_tv);
        acceptButton = (CButton) findViewById(R.id.exception_dialog_accept_btn);
        // dialog_info2 must define this id as well, or the setOnClickListener call below throws a
        // NullPointerException.
        cancelButton = (CButton) findViewById(R.id.exception_dialog_calcel_btn);
        descriptionTv.setText(description);
        // A null flag leaves the layout colors; true uses a green title and gray description, and
        // false turns both white.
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
                InfoDialog2.this.dismiss();
            }
        });

        // Cancel does the same as accept and dismisses the dialog, unless a caller replaces either
        // listener.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InfoDialog2.this.dismiss();
            }
        });

    }

    public void setTitle(String title) {
        // Called before the dialog is created, this keeps the text, and init shows it.
        this.title = title;
        try {
            if (titleTv != null) titleTv.setText(title);
        }catch (Exception e){
            // A failure in setText is reported to Crashlytics and logged, and the title field
            // keeps the new value either way.
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d(e.getMessage().toString());
        }

    }

    public void setDescription(String description) {
        Log.d("Dialog",description);
        this.description = description;
        try {
            // Before init the view is null, so the call only updates the field that init later
            // reads.
            if (descriptionTv != null) descriptionTv.setText(description);
        }catch (Exception e){
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d(e.getMessage().toString());
        }
    }
}
