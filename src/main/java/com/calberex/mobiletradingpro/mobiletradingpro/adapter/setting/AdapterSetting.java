/*
 * Backs the settings list: each row shows its title, and the rows at positions 0 and 6 get a group
 * header. A click either posts an EventChangeSettingFragment key on RxBus or runs a local flow.
 * The fingerprint row checks API level, hardware and permission to choose which event to post. The
 * phone-number row runs two dialogs: dialog takes the number and sends it, that reply opens
 * dialog2 for the code, and a successful code check saves the number in shared preferences. The
 * fields dialog, dialog2, checkPhoneRequest and phoneNumberTemp carry state between these steps,
 * so sendVerifyCode depends on addPhoneNumberService having run first.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pacific.timer.Rx2Timer;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addPhoneNumber.CheckPhoneNumberExistRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.forgetpass.CheckVerifyCodeRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addPhoneNumber.addPhoneNumberResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.forgetpass.CheckVerifyCodeResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceAddPhoneNumber;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceAddPhoneNumberVerifyCode;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AdapterSetting extends ArrayAdapter<String> {

    /**
     * The context passed in, used to inflate rows, read resources, get system services and build
     * error dialogs.
     */
    private Context context;

    /**
     * getItem and getCount read this list instead of the ArrayAdapter's own items, because super
     * receives only the layout id.
     */
    private ArrayList<String> dataList;
    /**
     * Text of the number field at the moment Next is clicked; only its length is checked here.
     */
    private String phoneNumber = "";
    private int selectedItem = -1;
    /**
     * dialog takes the phone number and dialog2 takes the code; each is replaced with a new
     * instance every time its method runs.
     */
    private AlertDialog dialog,dialog2;
    /**
     * The last number request sent; the Send again button in dialog2 resends its number.
     */
    private CheckPhoneNumberExistRequest checkPhoneRequest;
    /**
     * Shared-preferences key under which a verified number is saved and later read back to prefill
     * the first dialog.
     */
    private String PHONE_NUMBER = "PHONE_NUMBER";
    /**
     * The number from the latest addPhoneNumberService call; it is written to preferences only
     * after the code check succeeds.
     */
    private String phoneNumberTemp = "";


    /**
     * super gets only the row layout; getView inflates that same layout itself.
     */
    public AdapterSetting(Context context, ArrayList<String> data) {
        super(context, R.layout.item_list_setting);
        this.context = context;
        this.dataList = data;
    }

    @Nullable
    @Override
    public String getItem(int position) {
        // A position outside 0 to size-1 throws instead of returning null.
        return dataList.get(position);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever items are inserted or removed before a
        // row.
        return position;
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        Wrapper wrapper;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row already carries its Wrapper as its tag, so views are looked up only when
        // a row is first inflated.
        if (convertView != null){
            wrapper = (Wrapper) convertView.getTag();
        }else {
            // attachToRoot is false because the ListView attaches the row itself.
            convertView = inflater.inflate(R.layout.item_list_setting,parent,false);
            wrapper = new Wrapper(convertView);
            convertView.setTag(wrapper);
        }


        // The listener is set again on every bind because it captures position, and a recycled row
        // must act for its new position.
        convertView.setOnClickListener(v -> {

            // Position is compared with the integer resources int_0 to int_9 in order. The first
            // match posts its fixed key or runs a local flow, and a position that matches none
            // does nothing.
            if (position == context.getResources().getInteger(R.integer.int_0)) {
                RxBus.getInstance().send(new Events.EventChangeSettingFragment("changeLanguage"));
            } else if (position == context.getResources().getInteger(R.integer.int_1)) {
                RxBus.getInstance().send(new Events.EventChangeSettingFragment("changeDefaultBroker"));
            } else if (position == context.getResources().getInteger(R.integer.int_2)) {
                RxBus.getInstance().send(new Events.EventChangeSettingFragment("changeTheme"));
            } else if (position == context.getResources().getInteger(R.integer.int_3)) {
                RxBus.getInstance().send(new Events.EventChangeSettingFragment("helpsetting"));
            } else if (position == context.getResources().getInteger(R.integer.int_4)) {
                RxBus.getInstance().send(new Events.EventChangeSettingFragment("changedefaulthomepage"));
            } else if (position == context.getResources().getInteger(R.integer.int_5)) {
                RxBus.getInstance().send(new Events.EventChangeSettingFragment("text0Setting"));
            } else if (position == context.getResources().getInteger(R.integer.int_6)) {
                RxBus.getInstance().send(new Events.EventChangeSettingFragment("changePassword"));
            } else if (position == context.getResources().getInteger(R.integer.int_7)) {
                // The fingerprint row checks device support locally instead of posting a key
                // straight away.
                checkFingerPrint();
            } else if (position == context.getResources().getInteger(R.integer.int_8)) {
                // The phone-number row opens the number dialog in place.
                AddPhoneNumber();
            }else if (position == context.getResources().getInteger(R.integer.int_9)) {
                RxBus.getInstance().send(new Events.EventChangeSettingFragment("screensetting"));
            }

        });

        wrapper.titleTv.setText(getItem(position));

        // The header is hidden first because a recycled row may still show it from its previous
        // position.
        wrapper.categoryTitle.setVisibility(View.GONE);
        if (position==0){
            wrapper.group_title.setText(context.getString(R.string.basic_setting_title));
            wrapper.categoryTitle.setVisibility(View.VISIBLE);
        }

        // Header positions are literal numbers here, while clicks map through integer resources,
        // so reordering the items means changing both places.
        if (position==6){

            wrapper.group_title.setText(context.getString(R.string.security_setting_title));
            wrapper.categoryTitle.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Picks one of three outcomes. Below API 23, or with no sensor detected, it posts
     * noHardwareFound and a yellow notice. Without the USE_FINGERPRINT permission it posts
     * noPermissionFound. Otherwise it posts goFingerFragment.
     */
    private void checkFingerPrint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager =(FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            // A null manager skips this branch and falls through to the permission check.
            if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
                RxBus.getInstance().send(new Events.EventChangeSettingFragment("noHardwareFound"));
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.md_yellow_100, context.getResources().getString(R.string.error_finger_print)));
            } else if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                RxBus.getInstance().send(new Events.EventChangeSettingFragment("noPermissionFound"));
            } else {
                RxBus.getInstance().send(new Events.EventChangeSettingFragment("goFingerFragment"));
            }
        } else {
            RxBus.getInstance().send(new Events.EventChangeSettingFragment("noHardwareFound"));
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.md_yellow_100, context.getResources().getString(R.string.error_finger_print)));
        }
    }

    /**
     * Shows the number dialog, prefilled from preferences. Next sends the number only if it passes
     * a length check.
     */
    @SuppressLint("InflateParams")
    private void AddPhoneNumber() {

        dialog = new AlertDialog.Builder(getContext()).create();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with a null parent, which is why InflateParams is suppressed; the dialog
        // provides the window.
        final View vieww = inflater.inflate(R.layout.forgot_pass_first_dialog, null);

        final Button button1 = vieww.findViewById(R.id.bt_next1);
        final Button sendAgainButton = vieww.findViewById(R.id.sendagain);
        final EditText editTextLink = vieww.findViewById(R.id.ed_username1);

        // Null when nothing has been saved; the field then stays empty and shows only the hint.
        String savedPhoneNumber = SharedPrefsUtils.getStringPreference(getContext(), PHONE_NUMBER);
        if (savedPhoneNumber != null) {
            editTextLink.setText(savedPhoneNumber);
        }
        editTextLink.setHint(context.getResources().getString(R.string.enter_phone_number));

        dialog.setView(vieww);

        // The no-title feature has to be requested before show, while the window has no content
        // yet.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.show();
        // Back still cancels the dialog, since it is cancelable, but a tap outside it does not.
        dialog.setCanceledOnTouchOutside(false);

        button1.setOnClickListener(v -> {
            phoneNumber = editTextLink.getText().toString();

            //add local validation phone number

            if(phoneNumber.length()<7){

                // Input shorter than 7 characters, such as "12345", shows an error and keeps the
                // dialog open. Input of 7 or more characters is sent with no further check.
                new ExceptionDialog(getContext(),
                        getContext().getResources().getString(R.string.dialog_alert_str),
                        getContext().getResources().getString(R.string.real_time_portfolio_add_validation)).show();
            }
           else {

                // The dialog stays open while the request runs; ResponseForgetPassSubscriber
                // dismisses it when a reply arrives.
                addPhoneNumberService(editTextLink.getText().toString());

            }
        });

    }

    /**
     * Builds the service through ServiceFactory with the not_rlc URL and the
     * insert-and-send-verify-code name, then sends the number.
     */
    private void addPhoneNumberService(String phoneNumber) {

        ServiceAddPhoneNumber serviceAddPhoneNumber = ServiceFactory.createRetrofitService(ServiceAddPhoneNumber.class,
                ConstantApp.getServiceUrl("not_rlc"),
                "insert-and-send-verify-code",
                context);
        // Kept in a field so that Send again in dialog2 can resend the same number.
        checkPhoneRequest = new CheckPhoneNumberExistRequest();
        checkPhoneRequest.setphoneNumber(phoneNumber);

        phoneNumberTemp = phoneNumber;
        // Logs the request body as JSON, including the phone number.
        Log.d("servicaddPres", "loginRequest :: " + new Gson().toJson(checkPhoneRequest));
        // The request runs on a new thread, and the reply is delivered on the main thread so the
        // subscriber can touch dialogs.
        serviceAddPhoneNumber.resp(checkPhoneRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseForgetPassSubscriber());
    }



    /**
     * Opens dialog2 for the code. A timer writes a countdown text and then shows Send again. Next
     * sends the code and restarts the timer, and dismissing the dialog stops the timer.
     */
    private void sendVerifyCode() {
        dialog2 = new AlertDialog.Builder(getContext()).create();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View vieww = inflater.inflate(R.layout.forgot_pass_second_dialog, null);

        final Button buttonNext1 = vieww.findViewById(R.id.bt_next1);
        Button buttonPreviews1 = vieww.findViewById(R.id.changePhoneNumber);
        Button sendAgainButton = vieww.findViewById(R.id.sendagain);
        final EditText editTextLink = vieww.findViewById(R.id.ed_username2);
        final TextView editTextTimer = vieww.findViewById(R.id.editText);
        dialog2.setView(vieww);

        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setCancelable(true);
        dialog2.show();

        Rx2Timer rx2Timer = Rx2Timer.builder().initialDelay(0)
                .period(1)
                .take(60)
                .unit(TimeUnit.SECONDS)
                .onEmit(aLong -> {
                    // Each emitted value is shown as seconds: 5 becomes "00:05" and 42 becomes
                    // "00:42".
                    if (aLong < 10) {
                        editTextTimer.setText("00:0" + aLong.toString());
                    } else {
                        editTextTimer.setText("00:" + aLong.toString());
                    }
                })
                .onError(throwable -> {
                    // An error only shows Send again. Completion also gives the button its click
                    // listener.
                    sendAgainButton.setVisibility(View.VISIBLE);
                }).onComplete(() -> {
                    sendAgainButton.setVisibility(View.VISIBLE);
                    // A resend goes through addPhoneNumberService, whose successful reply
                    // dismisses this dialog2 and opens a new one.
                    sendAgainButton.setOnClickListener(v -> {
                        addPhoneNumberService(checkPhoneRequest.getphoneNumber());
                    });
                }).build();

        dialog2.setCanceledOnTouchOutside(false);
        // Opening the dialog does not start the timer. The first Next click starts it, and later
        // clicks restart it with stop followed by start.
        buttonNext1.setOnClickListener(v -> {
                sendVerifyCodeService(editTextLink.getText().toString());
                rx2Timer.stop();
                rx2Timer.start();
        });

        // Stopping here keeps the timer's callbacks from updating this dialog's views after it
        // closes.
        dialog2.setOnDismissListener(dialog -> {
            rx2Timer.stop();
        });

    }



    /**
     * Sends the entered code by itself, with no phone number, to check-for-verify-phone-number. It
     * posts a loading view first, and both onError and onNext in ResponseForgetPassSubscriber2
     * hide it.
     */
    private void sendVerifyCodeService(String otp) {


        ServiceAddPhoneNumberVerifyCode checkVerifyCodeService = ServiceFactory.createRetrofitService(ServiceAddPhoneNumberVerifyCode.class, ConstantApp.getServiceUrl("not_rlc")
                , "check-for-verify-phone-number", context);
        CheckVerifyCodeRequest loginRequest = new CheckVerifyCodeRequest();
        loginRequest.setOtp(otp);
        RxBus.getInstance().send(new Events.EventShowLoadingView("showLoadingView", context));
        checkVerifyCodeService.resp(loginRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseForgetPassSubscriber2());

    }



    static class Wrapper {
        @BindView(R.id.setting_item_title_tv)
        TextView titleTv;
        @BindView(R.id.lin_title)
        LinearLayout categoryTitle;
        @BindView(R.id.group_title)
        TextView group_title;

        Wrapper(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Result of requesting an OTP. An error shows its message, leaving the first dialog open.
     */
    private class ResponseForgetPassSubscriber extends Subscriber<Response<addPhoneNumberResponse>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "7");
            // String.valueOf turns a null message into the text "null" instead of throwing.
            new ExceptionDialog(context, context.getString(R.string.dialog_alert_str),
                    String.valueOf(e.getMessage())).show();

        }

        @Override
        public void onNext(Response<addPhoneNumberResponse> mresponse) {
            // dialog is dismissed on every reply, whether it succeeded or not. dialog2 is null
            // until the first code dialog has opened.
            dialog.dismiss();
            if (dialog2 != null)
                dialog2.dismiss();
            Log.d("servicaddPres", "ForgetPassPhoneResponse :: " + new Gson().toJson(mresponse));
            Log.d("onnext", "7");
            RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
            // Success opens the code dialog, and error code "400" shows the ten-minute wait
            // message. Any other failure shows nothing.
            if (mresponse.isSuccessful()) {
                sendVerifyCode();
            } else if (mresponse.getErrorCode().equalsIgnoreCase("400")) {
                new ExceptionDialog(context,  context.getResources().getString(R.string.dialog_alert_str),
                        context.getResources().getString(R.string.wait_ten_minute_please)).show();
            }

        }
    }

    /**
     * Handles the code-check reply. Success reports it, saves the number and closes dialog2. One
     * specific OTP description shows the ten-minute wait message.
     */
    private class ResponseForgetPassSubscriber2 extends Subscriber<Response<CheckVerifyCodeResponse>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

            // The try keeps any exception thrown while showing the error dialog from leaving
            // onError; such an exception is only logged.
            try {
                Log.d("onErrorTest", "8");
                RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
                new ExceptionDialog(context, context.getString(R.string.dialog_alert_str),
                        String.valueOf(e.getMessage())).show();

            } catch (Exception e1) {
                Log.d("onErrorTest", "e2" + e1.getMessage());
            }
        }

        @Override
        public void onNext(Response<CheckVerifyCodeResponse> checkVerifyCodeResponseResponse) {
            Log.d("onnext", "8");
            RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
            Log.e("log", "loginRequest :: " + new Gson().toJson(checkVerifyCodeResponseResponse));
            if (checkVerifyCodeResponseResponse.isSuccessful()) {
                new ExceptionDialog(context,  context.getString(R.string.dialog_alert_str),
                        context.getResources().getString(R.string.add_phone_number_sec)).show();
                // Saves phoneNumberTemp, the number from the latest send, which AddPhoneNumber
                // reads back as its prefill next time.
                SharedPrefsUtils.setStringPreference(getContext(), PHONE_NUMBER, phoneNumberTemp);
                dialog2.dismiss();
            } else if (checkVerifyCodeResponseResponse.getErrorDescription().equalsIgnoreCase("creating a new OTP is less than 10 minutes is not possible")) {
                new ExceptionDialog(context,  context.getString(R.string.dialog_alert_str),
                        context.getResources().getString(R.string.wait_ten_minute_please)).show();
            }
        }
    }
}
