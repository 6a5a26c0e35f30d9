/*
 * Shows a two-button confirmation dialog with a caller-given title and description. The button
 * labels come either from string resources or from the caller. The text is held in fields until
 * onCreate inflates the layout, and then init copies it onto the views.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class UpdateApprovalDialog extends Dialog {
    /**
     * Public so callers can attach click listeners. Both stay null until the dialog is first
     * created on show, because only init assigns them.
     */
    public CButton acceptButton;
    public CButton cancelButton;
    CTextView titleTv;
    CTextView descriptionTv;
    String title;
    String description;
    String acceptStr;
    String cancelStr;

    public UpdateApprovalDialog(Context context, String title, String description) {
        super(context);
        this.title = title;
        this.description = description;
        // The default labels are read from resources here, while the context is at hand, since
        // init only copies the stored strings.
        acceptStr=context.getResources().getString(R.string.accept_str);
        cancelStr=context.getResources().getString(R.string.cancel);
    }

    public UpdateApprovalDialog(Context context, String title, String description,String acceptStr,String cancelStr) {
        super(context);
        this.title = title;
        this.description = description;
        this.acceptStr=acceptStr;
        this.cancelStr=cancelStr;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android refuses window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_dialog_approval);
        init();
    }

    private void init() {
        // Views can be looked up only after setContentView has installed the layout, which is why
        // init runs last in onCreate.
        titleTv = (CTextView)findViewById(R.id.exception_dialog_title_tv);
        descriptionTv = (CTextView)findViewById(R.id.exception_dialog_description_tv);
        acceptButton = (CButton)findViewById(R.id.exception_dialog_accept_btn);
        cancelButton = (CButton)findViewById(R.id.exception_dialog_cancel_btn);
        acceptButton.setText(acceptStr);
        cancelButton.setText(cancelStr);
        titleTv.setText(title);
        descriptionTv.setText(description);
    }


}
