/*
 * Shows a contact form with email, subject and description fields and sends it to the server. A
 * click on the OK button runs serviceContactUs, which checks the fields in order, fills the shared
 * ContactUsRequest and starts an RxJava request. Its results reach ResponseContactUsSubscriber on
 * the main thread. The subscriber stops the host activity's progress indicator, posts a colored
 * success or failure notice on RxBus and may clear the form, while onDestroyView cancels a request
 * still in flight.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.contactUs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityContactUs;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.contactUs.ContactUsRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceContactUs;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentContactUs extends FragmentBase {

    CButton btOk;
    CEditText edEmail, edSubject, edDesc;
    View view;
    /**
     * Filled field by field as checks pass; clearText replaces it with a fresh instance so values
     * from a sent message don't carry over.
     */
    ContactUsRequest contactUsRequest;
    /**
     * Kept so onDestroyView can cancel a request that hasn't finished.
     */
    private Subscription contactUsSubscription;

    private Setting setting = Setting.getInstance(getActivity());


    SharedPreferences pref;
    SharedPreferences.Editor editor;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_contact_us, container, false);

        contactUsRequest = new ContactUsRequest();

        // Mode 0 is Context.MODE_PRIVATE. The editor is held in a field so the error callback can
        // write into this same preferences file.
        pref = getActivity().getSharedPreferences("checkTokenExpire", 0);
        editor = pref.edit();
        btOk = (CButton) view.findViewById(R.id.bt_ok);
        edEmail = (CEditText) view.findViewById(R.id.ed_email);
        edSubject = (CEditText) view.findViewById(R.id.ed_value_subject);
        edDesc = (CEditText) view.findViewById(R.id.ed_value_desc);
        // The lambda's parameter shadows the view field and is unused; each click only triggers
        // the checks and the sending.
        btOk.setOnClickListener((View view) -> {
            serviceContactUs();

        });


        //background mode
        if (setting.getStateTheme() != null) {
            // getStateTheme is a Boolean: true gives green text, false gives white, and null,
            // skipped above, keeps the layout's own color.
            if (setting.getStateTheme()) {
                btOk.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                btOk.setTextColor(getResources().getColor(R.color.color_white));
            }
        }
        return view;
    }

    private void serviceContactUs() {
        // Checks run in a fixed order: email present, email format, subject, description. The
        // first failure shows a dialog and returns without sending.
        if (!TextUtils.isEmpty(edEmail.getText())) {
            contactUsRequest.setEmail(edEmail.getText().toString().trim());

            if (!StringUtil.isEmailValid(edEmail.getText().toString().trim())) {
                ExceptionDialog exceptionDialog = new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.contact_us_validation_email_format));
                exceptionDialog.show();
                return;
            }

            // Emptiness is tested before trimming, so a subject of only spaces passes here and is
            // sent as an empty string.
            if (!TextUtils.isEmpty(edSubject.getText())) {
                contactUsRequest.setSubject(edSubject.getText().toString().trim());
            } else {
                ExceptionDialog exceptionDialog = new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.contact_us_validation_subject));
                exceptionDialog.show();
                return;
            }

            if (!TextUtils.isEmpty(edDesc.getText())) {
                contactUsRequest.setText(edDesc.getText().toString().trim());
            } else {
                ExceptionDialog exceptionDialog = new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.contact_us_validation_description));
                exceptionDialog.show();
                return;
            }


            // The indicator started here is stopped by onNext, by onError, or by onDestroyView if
            // the request is still live; onCompleted doesn't stop it.
            ActivityContactUs.startProgress();
            // The call runs on a new thread and results come back on the main thread, because the
            // subscriber updates views.
            contactUsSubscription = ServiceFactory.createRetrofitService(ServiceContactUs.class, ConstantApp.getServiceUrl("not_rlc"), "contact-us", getActivity()).
                    resp(contactUsRequest).
                    subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new ResponseContactUsSubscriber());
        } else {
            ExceptionDialog exceptionDialog = new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.contact_us_validation_empty_email));
            exceptionDialog.show();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before the view goes away keeps callbacks from touching destroyed views;
        // progress is stopped here because no callback will now run.
        if (contactUsSubscription != null && !contactUsSubscription.isUnsubscribed()) {
            contactUsSubscription.unsubscribe();
            ActivityContactUs.stopProgress();
        }
        super.onDestroyView();
    }

    @Override
    protected void handlerBus(@NonNull Object event) {
        super.handlerBus(event);
    }

    /**
     * subscriber of contactUs request
     */
    private class ResponseContactUsSubscriber extends Subscriber<Response> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The error is reported to Crashlytics, then the progress indicator is stopped and the
            // error is passed to ConnectionCheck.checkTokenExpire.
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Log.d("onErrorTest", 63 + "");
            ActivityContactUs.stopProgress();
            ConnectionCheck.checkTokenExpire(getActivity(), e);

            // apply commits asynchronously, so the write doesn't block the main thread.
            editor.putInt("pagenumber", 6);
            editor.apply();




            // Unlike a rejected response in onNext, an error also clears the form, so the typed
            // message is lost.
            clearText();

        }

        @Override
        public void onNext(Response responseBody) {
            Log.d("onnext", 61 + "");
            ActivityContactUs.stopProgress();
            // Success needs both isSuccessful and a non-null response body; otherwise a red
            // failure notice is sent and the fields are kept for a retry.
            boolean state_msg = responseBody.getResponse() != null;
            if (responseBody.isSuccessful() & state_msg) {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, getResources().getString(R.string.contact_us_message_sent_successfully)));
                clearText();
            } else {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, getResources().getString(R.string.contact_us_message_sent_failed)));
            }
        }

    }

    /**
     * Called after a successful send and after an error; replacing the request drops the old
     * email, subject and text.
     */
    private void clearText() {
        edEmail.setText("");
        edSubject.setText("");
        edDesc.setText("");
        contactUsRequest = new ContactUsRequest();
    }
}
