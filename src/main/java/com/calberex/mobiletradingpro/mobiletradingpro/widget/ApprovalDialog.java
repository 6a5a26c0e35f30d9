/*
 * Shows a confirmation dialog with a title, an HTML description in a WebView, and accept and
 * cancel buttons. Text supplied before the dialog is created is stored in fields, and onCreate
 * calls init, which binds the views and renders that text. After that, setTitle and setDescription
 * update the bound views directly. The theme flag from Setting picks the title colour and the page
 * colours. Both buttons only dismiss the dialog, and callers can replace their listeners through
 * the public button fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.crashlytics.android.Crashlytics;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

/**
 * dialog with two buttons to receive confirmation from user
 */

public class ApprovalDialog extends Dialog {

    /**
     * Set by the three-argument constructor and the setters. The other constructors leave title
     * and description null, and init then shows them as given.
     */
    String title;
    public CTextView titleTv;
    String description;
    public WebView descriptionTv;

    public CButton acceptButton;
    public CButton cancelButton;
    private Setting setting;

    /**
     * @param context     activity context
     * @param title       dialog title
     * @param description dialog description
     */
    public ApprovalDialog(Context context, String title, String description) {
        super(context);
        this.title = title;
        this.description = description;
        // The description is written to the debug log under the "Dialog" tag.
        Log.d("Dialog", description);
    }

    public ApprovalDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected ApprovalDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView adds content, otherwise
        // Android rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_approval);
        // An exception in init is only printed, so any view bound before the failure stays set and
        // the later ones stay null.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init() {
        setting = Setting.getInstance(getContext());

        titleTv = (CTextView) findViewById(R.id.exception_dialog_title_tv);
        titleTv.setText(title);

        descriptionTv = (WebView) findViewById(R.id.exception_dialog_description_tv);
        // getStateTheme returns a Boolean, and null skips both branches, so no page is loaded and
        // the title keeps the layout's colour.
        if (setting.getStateTheme() != null) {
            // True gives a green title on a light page (#E0E0E0 background, black text). False
            // gives a white title on a dark page (#2c2b31 background, white text).
            if (setting.getStateTheme()) {
                String mimeType = "text/html; charset=utf-8";
                String encoding = "utf-8";
                // The description is joined into the markup without escaping, so any HTML tags it
                // contains are rendered. The font comes from a file in the app's assets.
                String text = "<html>" + "<style type='text/css'>" + "@font-face {" + "font-family: pejman; src: " + "url" + "('file:///android_asset/IRANSansMobile_Medium_F.ttf')} " + "</style>" + "<head>" + "<![CDATA[" + "\n" + "<html dir=\"rtl\" lang=\"ar\">" + "\n" + " <head></head>" + "\n" + " <body  dir=\"rtl\" style=\"text-align:justify;color:black;background-color:#E0E0E0;\">" + "<p style='font-family: pejman'>" + description + "</p></body>" + "\n" + "</html>" + "\n";

                titleTv.setTextColor(getContext().getResources().getColor(R.color.color_green_5));
                // A null base URL and a null history URL are passed, and the page is decoded as
                // UTF-8.
                descriptionTv.loadDataWithBaseURL(null, text, mimeType, encoding, null);
            } else {
                titleTv.setTextColor(getContext().getResources().getColor(R.color.color_white));

                String mimeType = "text/html; charset=utf-8";
                String encoding = "utf-8";
                String text = "<html>" + "<style type='text/css'>" + "@font-face {" + "font-family: pejman; src: " + "url" + "('file:///android_asset/IRANSansMobile_Medium_F.ttf')} " + "</style>" + "<head>" + "<![CDATA[" + "\n" + "<html dir=\"rtl\" lang=\"ar\">" + "\n" + " <head></head>" + "\n" + " <body  dir=\"rtl\" style=\"text-align:justify;color:white;background-color:#2c2b31;\">" + "<p style='font-family: pejman'>" + description + "</p></body>" + "\n" + "</html>" + "\n";


                descriptionTv.loadDataWithBaseURL(null, text, mimeType, encoding, null);
            }
        }
        // Both listeners only call dismiss. Setting a new listener on the public button replaces
        // this one.
        acceptButton = (CButton) findViewById(R.id.exception_dialog_accept_btn);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        cancelButton = (CButton) findViewById(R.id.exception_dialog_cancel_btn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Before onCreate has bound titleTv, the title is kept and init shows it. Exceptions are
     * reported to Crashlytics, not thrown.
     */
    public void setTitle(String title) {
        this.title = title;
        try {
            // Until onCreate has bound titleTv, it is null and only the stored field changes.
            if (titleTv != null) titleTv.setText(title);
        } catch (Exception e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d(e.getMessage().toString());
        }
    }

    /**
     * Both branches build the same dark-styled page regardless of the title or the theme setting.
     * Before onCreate has bound descriptionTv, the description is kept and init shows it.
     */
    public void setDescription(@NonNull String description) {
        this.description = description;
        // Returns early before the views are bound, so init renders the stored text later.
        if (descriptionTv == null) return;
        try {
            String mimeType = "text/html; charset=utf-8";
            String encoding = "utf-8";
            String text;
            // Chooses a branch by comparing the shown title with a fixed string. The title must
            // already be bound, because it is read here.
            if (titleTv.getText().equals("توافقنامه")) {
                text = "<html>" + "<style type='text/css'>" + "@font-face {" + "font-family: pejman; src: " + "url" + "('file:///android_asset/IRANSansMobile_Medium_F.ttf')} " + "</style>" + "<head>" + "<![CDATA[" + "\n" + "<html dir=\"rtl\" lang=\"ar\">" + "\n" + " <head></head>" + "\n" + " <body  dir=\"rtl\" style=\"text-align:justify;color:white;background-color:#2c2b31;\">" + "<p style='font-family: pejman'>" + description + "</p></body>" + "\n" + "</html>" + "\n";
            } else {
                text = "<html>" + "<style type='text/css'>" + "@font-face {" + "font-family: pejman; src: " + "url" + "('file:///android_asset/IRANSansMobile_Medium_F.ttf')} " + "</style>" + "<head>" + "<![CDATA[" + "\n" + "<html dir=\"rtl\" lang=\"ar\">" + "\n" + " <head></head>" + "\n" + " <body  dir=\"rtl\" style=\"text-align:justify;color:white;background-color:#2c2b31;\">" + "<p style='font-family: pejman'>" + description + "</p></body>" + "\n" + "</html>" + "\n";
            }
            descriptionTv.loadDataWithBaseURL(null, text, mimeType, encoding, null);


        } catch (Exception e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d(e.getMessage().toString());
        }
    }
}
