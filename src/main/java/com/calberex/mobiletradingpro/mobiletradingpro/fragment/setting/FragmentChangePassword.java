/*
 * Collects the old password and a new password typed twice, checks them locally, and sends a
 * change-password request through Retrofit with RxJava. changePass validates the input and calls
 * changePassword, which shows the loading view, subscribes on a new thread and delivers the
 * Response to ResponseLoginSubscriber on the main thread. The subscriber hides the loading view.
 * It then either confirms success and opens ActivityLogin, or maps a known server error code to a
 * message and animates the matching field. onDestroyView cancels a request still in flight and
 * closes the Realm instance opened in onCreateView, so those two lifecycle methods must stay
 * paired.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.bravetia.customuicomponent.views.CButton;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityLogin;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.ChangePasswordRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.ChangePasswordResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceChangePassword;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;

import io.realm.Realm;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentChangePassword extends FragmentBase {
    EditText oldPass, newPass, newPassConf;
    ToggleButton t1;
    View view;
    Activity activity;
    /**
     * Opened in onCreateView with getDefaultInstance and closed in onDestroyView. Each open must
     * be matched by a close.
     */
    Realm realm;
    CButton confirm;
    /**
     * Set by changePassword to the latest request. onDestroyView unsubscribes it if it is still
     * running.
     */
    Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_change_password, container, false);
        ButterKnife.bind(this, view);
        activity = this.getActivity();
        realm = Realm.getDefaultInstance();
        oldPass = (EditText) view.findViewById(R.id.EditTextOldPass);
        newPass = (EditText) view.findViewById(R.id.EditTextNewPass);
        newPassConf = (EditText) view.findViewById(R.id.EditTextNewPassConfirm);
        t1 = (ToggleButton) view.findViewById(R.id.toggle_password);

        // When checked, all three fields show plain text. When unchecked, the password variation
        // is restored, which masks the characters. The typeface is set again after every
        // setInputType call because a password input type makes the EditText switch to a monospace
        // face.
        t1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    t1.setChecked(true);
                    t1.setBackground(getResources().getDrawable(R.mipmap.ic_eye_grey));
                    oldPass.setInputType(InputType.TYPE_CLASS_TEXT);
                    oldPass.setTypeface(Typeface.createFromAsset(getActivity().getApplicationContext().getAssets(), "IRAN Sans Bold.ttf"));
                    newPass.setInputType(InputType.TYPE_CLASS_TEXT);
                    newPass.setTypeface(Typeface.createFromAsset(getActivity().getApplicationContext().getAssets(), "IRAN Sans Bold.ttf"));

                    newPassConf.setInputType(InputType.TYPE_CLASS_TEXT);
                    newPassConf.setTypeface(Typeface.createFromAsset(getActivity().getApplicationContext().getAssets(), "IRAN Sans Bold.ttf"));

                } else {
                    t1.setChecked(false);
                    t1.setBackground(getResources().getDrawable(R.mipmap.ic_eye_off_grey));
                    oldPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    oldPass.setTypeface(Typeface.createFromAsset(getActivity().getApplicationContext().getAssets(), "IRAN Sans Bold.ttf"));
                    newPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    newPass.setTypeface(Typeface.createFromAsset(getActivity().getApplicationContext().getAssets(), "IRAN Sans Bold.ttf"));
                    newPassConf.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    newPassConf.setTypeface(Typeface.createFromAsset(getActivity().getApplicationContext().getAssets(), "IRAN Sans Bold.ttf"));
                }
            }
        });
        confirm = (CButton) view.findViewById(R.id.ButtonChangePass);

        // The button and the keyboard GO action on the confirmation field both go through
        // changePass, so both paths run the same validation.
        confirm.setOnClickListener(view -> changePass());

        // Returning true consumes GO. Any other action returns false, so the default editor
        // behaviour still runs.
        newPassConf.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                changePass();
                return true;
            }
            return false;
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once a pending request is unsubscribed, neither onNext nor onError will run. The loading
        // view they would have hidden is therefore hidden here instead.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
        }
        if (realm != null) {
            realm.close();
        }
    }


    private void changePassword(String OldPassword, String NewPassword) {

        // The base URL comes from ConstantApp under the "not_rlc" key, and "change-password" is
        // passed to the factory with the context. The service is built anew on each call.
        ServiceChangePassword serviceChangePassword = ServiceFactory.createRetrofitService(
                ServiceChangePassword.class, ConstantApp.getServiceUrl("not_rlc"), "change-password", getContext());
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
        changePasswordRequest.setOldPassword(OldPassword);
        changePasswordRequest.setNewPassword(NewPassword);
        // The loading view is shown before subscribing, so every path that ends the request must
        // send EventHideLoadingView: onNext, onError, or the unsubscribe in onDestroyView.
        RxBus.getInstance().send(new Events.EventShowLoadingView("showLoadingView", getActivity()));
        // The network call runs on a fresh thread. Results come back on the main thread because
        // the subscriber touches views and shows dialogs.
        subscription = serviceChangePassword.resp(changePasswordRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FragmentChangePassword.ResponseLoginSubscriber());
    }


    /**
     * Checks run in a fixed order and stop at the first failure, which shows a dialog, animates
     * the offending field and sends nothing. The order is: old password present, new password
     * present, new password at least 8 characters after trimming, then new password and
     * confirmation equal as typed. Example: "secret12" passes the length check, but "secret12 "
     * against "secret12" fails equality because that comparison is not trimmed.
     */
    public void changePass() {
        if (TextUtils.isEmpty(oldPass.getText().toString().trim())) {
            new ExceptionDialog(view.getContext(), getResources().getString(R.string.dialog_alert_str),
                    getResources().getString(R.string.login_select_password3)).show();
            YoYo.with(Techniques.FlipInX)
                    .duration(getResources().getInteger(R.integer.int_200))
                    .playOn(oldPass);
            return;
        }
        if (TextUtils.isEmpty(newPass.getText().toString().trim())) {
            new ExceptionDialog(view.getContext(), getResources().getString(R.string.dialog_alert_str),
                    getResources().getString(R.string.login_select_password4)).show();
            YoYo.with(Techniques.FlipInX)
                    .duration(getResources().getInteger(R.integer.int_200))
                    .playOn(newPass);
            return;
        }
        // The length is taken from the trimmed text, so surrounding spaces do not count toward the
        // minimum of 8. For example, "  abc1234  " trims to 7 characters and is rejected.
        if (newPass.getText().toString().trim().length() < 8) {
            new ExceptionDialog(view.getContext(), getResources().getString(R.string.dialog_alert_str),
                    getResources().getString(R.string.login_select_password5)).show();
            YoYo.with(Techniques.FlipInX)
                    .duration(getResources().getInteger(R.integer.int_200))
                    .playOn(newPass);
            return;
        }

        if (!newPass.getText().toString().equals(newPassConf.getText().toString())) {
            new ExceptionDialog(view.getContext(), getResources().getString(R.string.dialog_alert_str),
                    getResources().getString(R.string.login_select_password2)).show();
            YoYo.with(Techniques.FlipInX)
                    .duration(getResources().getInteger(R.integer.int_200))
                    .playOn(newPassConf);
            return;
        }
        if (TextUtils.isEmpty(newPassConf.getText().toString().trim())) {
            new ExceptionDialog(view.getContext(), getResources().getString(R.string.dialog_alert_str),
                    getResources().getString(R.string.login_select_password2)).show();
            YoYo.with(Techniques.FlipInX)
                    .duration(getResources().getInteger(R.integer.int_200))
                    .playOn(newPassConf);
            return;
        } else {

            // Both values are sent trimmed. The confirmation is used as the new password; after
            // the equality check it holds the same text as newPass.
            changePassword(oldPass.getText().toString().trim(), newPassConf.getText().toString().trim());

        }
    }


    /**
     * Receives the single Response of the change-password call on the main thread. It reads the
     * enclosing fragment's views and resources, so it depends on onDestroyView having unsubscribed
     * it once the view is gone.
     */
    private class ResponseLoginSubscriber extends Subscriber<Response<ChangePasswordResponse>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "15");
            // ConnectionCheck is given the current activity and the error to check for an expired
            // token. The loading view is hidden afterwards for every error.
            ConnectionCheck.checkTokenExpire(activity, e);
            RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));

        }

        @Override
        public void onNext(Response<ChangePasswordResponse> response) {
            Log.d("onnext", "45");
            // Hidden before any branch, so every response clears it.
            RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
            // On success the confirmation dialog is shown and ActivityLogin is started, but this
            // activity is not finished here. On failure the error description is matched ignoring
            // case against three codes. Any other description shows no message.
            if (response.isSuccessful()) {
                new ExceptionDialog(activity, getResources().getString(R.string.dialog_alert_str),
                        getResources().getString(R.string.password_has_been_changed)).show();
                Intent i = new Intent(activity, ActivityLogin.class);
                startActivity(i);

            } else
                if (response.getErrorDescription().equalsIgnoreCase("OldPasswordDoesNotMatch")) {
                new ExceptionDialog(activity, getResources().getString(R.string.dialog_alert_str),
                        getResources().getString(R.string.OldPasswordDoesNotMatch)).show();
                YoYo.with(Techniques.FlipInX)
                        .duration(getResources().getInteger(R.integer.int_200))
                        .playOn(oldPass);
            } else if (response.getErrorDescription().equalsIgnoreCase("duplicatePassword")) {
                // A duplicate new password and one that breaks the policy both point the animation
                // at newPass.
                new ExceptionDialog(activity, getResources().getString(R.string.dialog_alert_str),
                        getResources().getString(R.string.duplicatePassword)).show();
                YoYo.with(Techniques.FlipInX)
                        .duration(getResources().getInteger(R.integer.int_200))
                        .playOn(newPass);
            } else if (response.getErrorDescription().equalsIgnoreCase("PasswordPolicyNotObserved")) {
                new ExceptionDialog(activity, getResources().getString(R.string.dialog_alert_str),
                        getResources().getString(R.string.PasswordPolicyNotObserved)).show();
                YoYo.with(Techniques.FlipInX)
                        .duration(getResources().getInteger(R.integer.int_200))
                        .playOn(newPass);
            }

        }
    }
}
