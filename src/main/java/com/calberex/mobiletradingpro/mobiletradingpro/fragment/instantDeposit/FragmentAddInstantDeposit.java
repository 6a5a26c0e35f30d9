/*
 * Lets the user pick a bank gateway and enter an amount to start an instant deposit. onCreateView
 * binds the layout and requests the gateway list, and the gateways subscriber fills bankAccounts
 * and adds one radio button per entry in the same order. Pressing OK checks the choice and the
 * amount, builds an InstantDepositTokenRequest from the selected gateway and sends it. The token
 * subscriber reports the result as an Events.EventInstantDepositToken on RxBus. Both requests
 * share the loading overlay, which is shown before each call and hidden in its callbacks, and
 * onDestroyView cancels both subscriptions.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.instantDeposit;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.instantDepositToken.InstantDepositTokenRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.instantDepositGateways.InstantDepositGateway;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.instantDepositToken.InstantDepositToken;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceInstantDepositGateways;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceInstantDepositToken;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.TextWatcherInsertComma;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentAddInstantDeposit extends FragmentBase {
    @BindView(R.id.rd_group_bank) RadioGroup rdGroupBank;
    @BindView(R.id.ed_deposit_amount) CEditText edDepositAmount;
    @BindView(R.id.bt_ok) CButton btOk;
    @BindView(R.id.lin_loading_view_background) LinearLayout linLoading;
    @BindView(R.id.cv_radio_content) CardView cvBanks;

    View view;
    /**
     * Holds the gateways from the last successful list response. Its positions match the radio
     * group's child order, and the OK handler relies on this to map the checked button back to a
     * gateway.
     */
    private List<InstantDepositGateway> bankAccounts = new ArrayList<>();
    /**
     * One params object serves every radio button added, each set to MATCH_PARENT in both
     * directions.
     */
    RadioGroup.LayoutParams rprms;
    InstantDepositTokenRequest instantDepositTokenRequest;
    /**
     * The editor and the preferences below point at the checkTokenExpire file, where the gateways
     * error path writes pagenumber.
     */
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    private Setting setting = Setting.getInstance(getActivity());
    /**
     * Both subscriptions are kept so onDestroyView can cancel requests that are still running.
     */
    private Subscription gatewaysSubscription;
    private Subscription tokenSubscription;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_instant_deposit, container, false);
        // bind must run before any @BindView field below is used, or those fields would still be
        // null.
        ButterKnife.bind(this, view);

        pref = getActivity().getSharedPreferences("checkTokenExpire", Context.MODE_PRIVATE);
        editor = pref.edit();

        rprms = new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rdGroupBank.setGravity(Gravity.RIGHT);
        rdGroupBank.setPadding(10, 10, 10, 10);

        // Each later read of the amount removes commas with StringUtil.removeComma before
        // Long.valueOf parses it.
        edDepositAmount.addTextChangedListener(new TextWatcherInsertComma(edDepositAmount));

        // The gateways are requested as soon as the view exists. Until they arrive the group has
        // no buttons, so OK can only report that no bank is selected.
        serviceInstantDepositGateways();

        btOk.setOnClickListener((view1) -> {
            // getCheckedRadioButtonId returns -1 when nothing is checked, so a missing bank is
            // reported before the amount is looked at.
            if(rdGroupBank.getCheckedRadioButtonId() < 0){
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.md_yellow_100, getResources().getString(R.string.inst_deposit_validation_select_bank)));
            } else if(!TextUtils.isEmpty(edDepositAmount.getText().toString().trim()) && Long.valueOf(StringUtil.removeComma(edDepositAmount.getText().toString().trim())) > 1000) {
                int radioButtonID = rdGroupBank.getCheckedRadioButtonId();
                View radioButton = rdGroupBank.findViewById(radioButtonID);
                // The checked button's child index, not its view id, picks the gateway, because
                // the buttons were added in bankAccounts order.
                int idx = rdGroupBank.indexOfChild(radioButton);

                instantDepositTokenRequest = new InstantDepositTokenRequest();
                instantDepositTokenRequest.setAmount(Long.valueOf(StringUtil.removeComma(edDepositAmount.getText().toString().trim())));
                instantDepositTokenRequest.setBankGatewayId(bankAccounts.get(idx).getBankGatewayId());

                serviceInstantDepositToken(instantDepositTokenRequest);
            } else if(TextUtils.isEmpty(edDepositAmount.getText().toString().trim())) {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.md_yellow_100, getResources().getString(R.string.inst_deposit_validation_amount)));
            } else if(Long.valueOf(StringUtil.removeComma(edDepositAmount.getText().toString().trim())) <= 1000){
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.md_yellow_100, getResources().getString(R.string.inst_deposit_validation_amount2)));
            }
        });
        if(setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                btOk.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                btOk.setTextColor(getResources().getColor(R.color.color_white));
            }
        }
        return view;
    }

    private void serviceInstantDepositToken(InstantDepositTokenRequest instantDepositTokenRequest) {
        // A new service instance is built for each OK press that passes validation.
        ServiceInstantDepositToken serviceInstantDepositToken = ServiceFactory.createRetrofitService(ServiceInstantDepositToken.class, ConstantApp.getServiceUrl("not_rlc"), "instant-deposit-token", getActivity());
        linLoading.setVisibility(View.VISIBLE);
        // Work runs on a new thread and results come back on the main thread, where the subscriber
        // touches views. The amount is parsed from the field again here and kept by the subscriber
        // for the success event.
        tokenSubscription = serviceInstantDepositToken
                .resp(instantDepositTokenRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseInstantDepositTokenSubscriber(Long.valueOf(StringUtil.removeComma(edDepositAmount.getText().toString().trim()))));
    }

    private void serviceInstantDepositGateways(){
        // The list request reuses InstantDepositTokenRequest and sets only the language. English
        // and Farsi map to their service codes, and any other setting leaves the language unset.
        Request request =  new InstantDepositTokenRequest();

        if (Setting.getInstance().getLanguage().equals(getActivity().getString(R.string.ENGLISH_LANGUAGE_STR))) {
            request.setLanguage(getString(R.string.CN_LANGUAGE_EN));
        } else if (Setting.getInstance().getLanguage().equals(getActivity().getString(R.string.FARSI_LANGUAGE_STR))) {
            request.setLanguage(getString(R.string.CN_LANGUAGE_FA));
        }

        ServiceInstantDepositGateways serviceInstantDepositGateways = ServiceFactory.createRetrofitService(ServiceInstantDepositGateways.class, ConstantApp.getServiceUrl("not_rlc"), "instant-deposit-gateways", getActivity());
        linLoading.setVisibility(View.VISIBLE);
        gatewaysSubscription = serviceInstantDepositGateways
                .resp(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseInstantDepositGatewaysSubscriber());
    }

    /**
     * Handles the gateway list: it hides the overlay, shows the bank card, and on success refills
     * bankAccounts and adds one radio button per gateway.
     */
    private class ResponseInstantDepositGatewaysSubscriber extends rx.Subscriber<Response<List<InstantDepositGateway>>>{

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "2");
            // On failure the token-expiry check runs, then pagenumber 9 is stored in the
            // checkTokenExpire preferences before the overlay is hidden.
            ConnectionCheck.checkTokenExpire(getActivity(), e);

            editor.putInt("pagenumber", 9);
            editor.apply();

            linLoading.setVisibility(View.GONE);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onNext(Response<List<InstantDepositGateway>> depositGatewayResponse) {
            Log.d("onnext", "80");
            linLoading.setVisibility(View.GONE);
            // The bank card becomes visible even when the response is null or unsuccessful, in
            // which case it has no new buttons.
            cvBanks.setVisibility(View.VISIBLE);
            if(depositGatewayResponse != null && depositGatewayResponse.isSuccessful()) {
                // Clearing before addAll keeps bankAccounts equal to this response alone, so child
                // indexes keep matching list positions.
                bankAccounts.clear();
                bankAccounts.addAll(depositGatewayResponse.getResponse());
                for (int i = 0; i < bankAccounts.size(); i++) {
                    RadioButton radioButton = new RadioButton(getActivity());
                    if(NullChecker.NotNull(bankAccounts.get(i).getBankName())){
                        radioButton.setText(bankAccounts.get(i).getBankName());
                    }
                    // A gateway that has an id gives it, via its string form, to the button's view
                    // id; a gateway without one leaves the default id.
                    if(NullChecker.NotNull(bankAccounts.get(i).getBankGatewayId())){
                        radioButton.setId(Integer.valueOf(String.valueOf(bankAccounts.get(i).getBankGatewayId())));
                    }
                    radioButton.setGravity(Gravity.START);
                    radioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    radioButton.setTextColor(getResources().getColor(R.color.color_white));
                    radioButton.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    rdGroupBank.addView(radioButton, rprms);
                }
                // With at least one gateway, the first child is checked by its own id, so a bank
                // is preselected and OK goes straight to the amount checks.
                if (bankAccounts.size() > 0) {
                    rdGroupBank.check(0);
                    int radioId = rdGroupBank.getChildAt(0).getId();
                    rdGroupBank.check(radioId);
                }
            }
        }
    }

    /**
     * Keeps the amount parsed when the request was sent, so later edits to the field do not change
     * the reported amount.
     */
    private class ResponseInstantDepositTokenSubscriber extends rx.Subscriber<Response<InstantDepositToken>> {
        private final Long requestedAmount;

        ResponseInstantDepositTokenSubscriber(Long requestedAmount) {
            this.requestedAmount = requestedAmount;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "1");
            // Any exception while hiding the overlay, showing the dialog, sending the event or
            // checking token expiry is caught and printed, so it cannot escape onError.
            try {
                linLoading.setVisibility(View.GONE);
                ConnectionCheck.showConnectServiceDialog(getActivity());
                // The failure event carries false and leaves every payload field null.
                RxBus.getInstance().send(new Events.EventInstantDepositToken("instantDepositToken", false, null, null, null, null, null));

                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public void onNext(Response<InstantDepositToken> instantDepositTokenResponse) {
            Log.d("onnext", "79");
            linLoading.setVisibility(View.GONE);
            // A null or unsuccessful response, and a missing response body, each lead to the same
            // failure event as onError, without the dialog.
            if (instantDepositTokenResponse != null && instantDepositTokenResponse.isSuccessful()) {
                // The single & evaluates all three getters; the success event is sent only when token,
                // id and request page are all non-null, otherwise a failure event is sent.
                if (instantDepositTokenResponse.getResponse() != null && (NullChecker.NotNull(instantDepositTokenResponse.getResponse().getToken()) & NullChecker.NotNull(instantDepositTokenResponse.getResponse().getInstantDepositId()) & NullChecker.NotNull(instantDepositTokenResponse.getResponse().getRequestPage()))) {
                    // The amount is the one the token was requested for.
                    RxBus.getInstance().send(new Events.EventInstantDepositToken("instantDepositToken", true, instantDepositTokenResponse.getResponse().getToken(), instantDepositTokenResponse.getResponse().getInstantDepositId(), instantDepositTokenResponse.getResponse().getRequestPage(), requestedAmount, Setting.getInstance().getCusromerId()));
                } else {
                    RxBus.getInstance().send(new Events.EventInstantDepositToken("instantDepositToken", false, null, null, null, null, null));
                }
            } else {
                RxBus.getInstance().send(new Events.EventInstantDepositToken("instantDepositToken", false, null, null, null, null, null));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super stops pending callbacks from touching linLoading, cvBanks or
        // rdGroupBank once the view is gone.
        if (gatewaysSubscription != null) gatewaysSubscription.unsubscribe();
        if (tokenSubscription != null) tokenSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Passes every event to FragmentBase; this fragment adds no handling of its own.
     */
    @Override
    protected void handlerBus(Object event) {
        super.handlerBus(event);
    }
}
