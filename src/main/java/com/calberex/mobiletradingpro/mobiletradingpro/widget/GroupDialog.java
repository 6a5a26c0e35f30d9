/*
 * Shows a title-less dialog for entering a group name, with a title, a text field, an OK button
 * and a close image. onCreate inflates the layout and calls init. init finds the views, shows the
 * stored title, and colors the title, field and button from the theme flag in Setting. It also
 * makes both the OK button and the close image dismiss the dialog. The view fields are public and
 * stay null until init has run.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

public class GroupDialog  extends Dialog{



    /**
     * These views are public so callers can reach them, but they are null until onCreate has run
     * init.
     */
    public ImageView imClose;

    public CEditText edName;

    public CButton okButton;

    public CTextView tvTitle;

    String title;
    String description;

    private Setting setting;
    /**
     * This constructor leaves title null, and init passes that null to the title view.
     */
    public GroupDialog(Context context) {
        super(context);

    }
    public GroupDialog(Context context, String title, String description) {
        super(context);
        this.title = title;
        this.description = description;
    }

    public GroupDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GroupDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_group);
        init();
    }

    public void init(){
        // The title is looked up by the same id the exception dialog uses, so dialog_add_group
        // must define it or the setText below fails.
        tvTitle = (CTextView)findViewById(R.id.exception_dialog_title_tv);
        tvTitle.setText(title);
        edName = (CEditText) findViewById(R.id.ed_group_name);
        okButton = (CButton) findViewById(R.id.bt_ok);

        setting = Setting.getInstance(getContext());
        // A null theme flag skips coloring and keeps the layout colors; true and false pick the
        // green or the white set.
        if (setting.getStateTheme() != null){
            if (setting.getStateTheme())
            {
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_green_5));
                edName.setTextColor(getContext().getResources().getColor(R.color.color_white_2));
                okButton.setTextColor(getContext().getResources().getColor(R.color.color_green_5));

            }
            else
            {
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_white));
                edName.setTextColor(getContext().getResources().getColor(R.color.white));
                okButton.setTextColor(getContext().getResources().getColor(R.color.color_white));
            }
        }
        // OK and close behave alike here: both only dismiss, with no check of the entered name.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupDialog.this.dismiss();
            }
        });

        imClose = (ImageView) findViewById(R.id.imgClose);
        imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupDialog.this.dismiss();
            }
        });

    }
}
