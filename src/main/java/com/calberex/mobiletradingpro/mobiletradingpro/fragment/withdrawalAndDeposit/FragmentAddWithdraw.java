/*
 * Lets the user request a withdrawal. It loads bank accounts and withdrawal days from a
 * withdrawal-detail service into two spinners, fills in the amount from the chosen day, checks the
 * input and posts an add-withdrawal request. The detail response rebuilds four parallel lists in
 * place, and the spinner adapters display two of them. The spinner listeners copy the chosen
 * account id, day and available amount into fields that the OK handler reads. The submit result is
 * not shown here but published on RxBus as an EventAddWithdraw, and both service calls show and
 * hide the activity's shared loading view.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityWithdrawalDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addWithdraw.AddWithdrawalRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawDetail.BankAccount;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawDetail.WithdrawalDay;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawDetail.WithdrawalDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceAddWithdraw;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceWithdrawDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.TextWatcherInsertComma;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentAddWithdraw extends FragmentBase {

    @BindView(R.id.sp_account)
    Spinner spAccount;
    @BindView(R.id.sp_withdraw_date)
    Spinner spDate;
    @BindView(R.id.ed_withdraw_amount)
    CEditText edWithdrawAmount;
    @BindView(R.id.ed_tel)
    CEditText edTel;
    @BindView(R.id.ed_withdraw_desc)
    CEditText edWithdrawDesc;

    ArrayAdapter<String> adapterAccount;
    ArrayAdapter<String> adapterDay;
    AddWithdrawalRequest addWithdrawRequest;
    /**
     * Set by the spinner listeners and read when OK is pressed; selectedWithdrawAmount is also the
     * upper bound for the amount the user may enter.
     */
    private Long selectedBankAccountId;
    private String selectedWithdrawDay;
    private BigDecimal selectedWithdrawAmount;

    @BindView(R.id.bt_ok)
    CButton btOk;
    /**
     * Each object list and its string list stay index-aligned, so a spinner position picks the
     * matching object; the string lists are the same instances the adapters hold.
     */
    private List<BankAccount> bankAccountList = new ArrayList<>();
    private List<String> bankAccountListStr = new ArrayList<>();
    private List<WithdrawalDay> dayList = new ArrayList<>();
    private List<String> dayListStr = new ArrayList<>();
    /**
     * Read only for the theme flag that colours the OK button at the end of onCreateView.
     */
    private Setting setting = Setting.getInstance(getActivity());

    View view;


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_new_withdraw, container, false);
        ButterKnife.bind(this, view);

        // One request object is reused for every submit, and each press of OK overwrites its
        // fields.
        addWithdrawRequest = new AddWithdrawalRequest();

        // The amount is shown with commas as it is typed, and the commas are stripped again before
        // parsing on submit.
        edWithdrawAmount.addTextChangedListener(new TextWatcherInsertComma(edWithdrawAmount));

        // Tapping a field gives it the white-bordered background and turns the other two gray;
        // returning false lets the touch go on to normal focus and cursor handling.
        edWithdrawAmount.setOnTouchListener((view1, motionEvent) -> {
            edTel.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edWithdrawAmount.setBackground(getResources().getDrawable(R.drawable.background_round_corner_white_border));
            edWithdrawDesc.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            return false;
        });

        edTel.setOnTouchListener((view1, motionEvent) -> {
            edWithdrawAmount.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edTel.setBackground(getResources().getDrawable(R.drawable.background_round_corner_white_border));
            edWithdrawDesc.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            return false;
        });

        edWithdrawDesc.setOnTouchListener((view1, motionEvent) -> {
            edTel.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edWithdrawDesc.setBackground(getResources().getDrawable(R.drawable.background_round_corner_white_border));
            edWithdrawAmount.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            return false;
        });


        adapterAccount = new ArrayAdapter<>(getActivity(), R.layout.item_list_spinner_wheel, R.id.tv_name, bankAccountListStr);
        adapterDay = new ArrayAdapter<>(getActivity(), R.layout.item_list_spinner_wheel, R.id.tv_name, dayListStr);
        // Starting the request before setAdapter is harmless: the result is observed on the main
        // thread, so it cannot arrive until onCreateView returns, and the adapters already share
        // the lists it fills.
        serviceWithdrawDetail();

        spAccount.setAdapter(adapterAccount);
        spDate.setAdapter(adapterDay);

        spAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                // The position indexes bankAccountList directly because bankAccountListStr was
                // built from it in the same order.
                if (bankAccountList != null) {
                    selectedBankAccountId = bankAccountList.get(position).getBankAccountId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                if (dayList != null) {
                    // Choosing a day also records that day's amount as the maximum and writes it
                    // into the amount field, which the user may then lower.
                    selectedWithdrawDay = dayList.get(position).getDate();
                    selectedWithdrawAmount = dayList.get(position).getAmount();
                    // intValue drops any fraction before commas are inserted, so an available
                    // amount of 1500.75 is shown as 1500.
                    int inputValue = (selectedWithdrawAmount.intValue());
                    edWithdrawAmount.setText(StringUtil.insertComma(String.valueOf(inputValue)));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        btOk.setOnClickListener(v -> {

            // An empty spinner means the detail call failed or returned no accounts or days, so
            // the service-problem dialog is shown instead of validating.
            if (spAccount.getAdapter().getCount() != 0 && spDate.getAdapter().getCount() != 0) {
                if (!TextUtils.isEmpty(edWithdrawAmount.getText())) {

                    // Commas are removed before parsing; text that is still not numeric makes the
                    // BigDecimal constructor throw NumberFormatException.
                    BigDecimal value = new BigDecimal(StringUtil.removeComma(String.valueOf(edWithdrawAmount.getText())));
                    // Amounts up to and including the day's available amount pass: with 2000
                    // available, 2,000 is accepted and 2,500 gets the amount-cost dialog.
                    if (value.compareTo(selectedWithdrawAmount) <= 0) {

                        addWithdrawRequest.setAmount(new BigDecimal(StringUtil.removeComma(String.valueOf(edWithdrawAmount.getText()))));

                        // Only the length is checked, so any six or more characters count as a
                        // phone number.
                        if (edTel.getText().toString().length() >= 6) {

                            addWithdrawRequest.setTel(String.valueOf(edTel.getText()));

                            if (!TextUtils.isEmpty(edWithdrawDesc.getText())) {
                                addWithdrawRequest.setDescription(edWithdrawDesc.getText().toString().trim());
                            } else {
                                // An empty description is sent as the dash string resource, so the
                                // request always carries some text.
                                addWithdrawRequest.setDescription(getResources().getString(R.string.string_dash));
                            }

                            addWithdrawRequest.setBankAccountId(selectedBankAccountId);
                            addWithdrawRequest.setDate(selectedWithdrawDay);

                            // The outcome comes back through ResponseAddWithdrawSubscriber, not
                            // here.
                            serviceAddMoneyWithdraw(addWithdrawRequest);

                        } else {
                            ExceptionDialog exceptionDialog = new ExceptionDialog(getActivity(),
                                    getResources().getString(R.string.dialog_alert_str),
                                    getResources().getString(R.string.add_deposit_phone_characters));
                            exceptionDialog.show();
                        }
                    } else {
                        ExceptionDialog exceptionDialog = new ExceptionDialog(getActivity(),
                                getResources().getString(R.string.dialog_alert_str),
                                getResources().getString(R.string.withdraw_add_validation_amount_cost));
                        exceptionDialog.show();
                    }
                } else {
                    ExceptionDialog exceptionDialog = new ExceptionDialog(getActivity(),
                            getResources().getString(R.string.dialog_alert_str),
                            getResources().getString(R.string.withdraw_add_validation_amount));
                    exceptionDialog.show();
                }
            } else {
                ExceptionDialog exceptionDialog = new ExceptionDialog(getActivity(),
                        getResources().getString(R.string.dialog_alert_str),
                        getResources().getString(R.string.add_deposit_Service_problem));
                exceptionDialog.show();
            }

        });

        // A null theme flag leaves the button colour unchanged; true gives green text and false
        // gives white.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                btOk.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                btOk.setTextColor(getResources().getColor(R.color.color_white));
            }
        }

        return view;
    }

    /**
     * Builds the Retrofit service on every call, shows the loading view, runs the request on a new
     * thread and delivers the response on the main thread to ResponseAddWithdrawSubscriber.
     */
    private void serviceAddMoneyWithdraw(AddWithdrawalRequest addWithdrawRequest) {

        ServiceAddWithdraw serviceAddWithdraw = ServiceFactory.createRetrofitService(ServiceAddWithdraw.class,
                ConstantApp.getServiceUrl("not_rlc"), "add-withdrawal", getActivity());

        ActivityWithdrawalDeposit.showLoadingView();

        serviceAddWithdraw.resp(addWithdrawRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseAddWithdrawSubscriber());
    }

    /**
     * Turns the submit outcome into an EventAddWithdraw tagged "addWithdrawItem" carrying a
     * success flag and an error code, and hides the loading view in both onNext and onError.
     */
    private class ResponseAddWithdrawSubscriber extends Subscriber<Response> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // The dialog and token calls use getActivity(), so any exception they throw, for
            // example after the fragment is detached, is caught and only logged.
            try {
                Log.d("onErrorTest", "36");
                ActivityWithdrawalDeposit.hideLoadingView();
                // The failure event goes out with an empty message before the dialogs, so
                // listeners are told even if a dialog call then throws.
                RxBus.getInstance().send(new Events.EventAddWithdraw("addWithdrawItem", false, ""));
                ConnectionCheck.showConnectServiceDialog(getActivity());
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(Response t) {
            Log.d("onnext", "37");
            ActivityWithdrawalDeposit.hideLoadingView();
            // Only a non-null response marked successful counts as success; anything else sends a
            // failure event.
            if (NullChecker.NotNull(t) && t.isSuccessful()) {
                RxBus.getInstance().send(new Events.EventAddWithdraw("addWithdrawItem", true, ""));
            } else {
                String errorMessage = "";
                // The server's error code is forwarded only when present and non-empty; otherwise
                // the message is an empty string.
                if (t != null && t.getErrorCode() != null && !t.getErrorCode().isEmpty()) {
                    errorMessage = t.getErrorCode();
                }
                RxBus.getInstance().send(new Events.EventAddWithdraw("addWithdrawItem", false, errorMessage));
            }
        }
    }

    /**
     * Loads the bank accounts and withdrawal days for the spinners; the subscriber fills the
     * shared lists and refreshes both adapters.
     */
    private void serviceWithdrawDetail() {
        ServiceWithdrawDetail serviceWithdrawDetail = ServiceFactory.createRetrofitService(ServiceWithdrawDetail.class,
                ConstantApp.getServiceUrl("not_rlc"), "withdrawal-detail", getActivity());

        ActivityWithdrawalDeposit.showLoadingView();

        serviceWithdrawDetail.resp()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseWithdrawDetailSubscriber());

    }

    /**
     * Rebuilds the spinner data from a successful detail response; an unsuccessful response leaves
     * the previous lists and selections untouched and raises no dialog.
     */
    private class ResponseWithdrawDetailSubscriber extends Subscriber<Response<WithdrawalDetail>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "37");
                ActivityWithdrawalDeposit.hideLoadingView();
                ConnectionCheck.showConnectServiceDialog(getActivity());
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(Response<WithdrawalDetail> rws) {
            Log.d("onnext", "388");
            ActivityWithdrawalDeposit.hideLoadingView();
            if (NullChecker.NotNull(rws) && rws.isSuccessful()) {
                // The lists are cleared and refilled rather than replaced because the adapters
                // hold these same list instances.
                bankAccountListStr.clear();
                bankAccountList.clear();
                dayListStr.clear();
                dayList.clear();
                if (NullChecker.NotNull(rws.getResponse().getBankAccounts())) {
                    bankAccountList.addAll(rws.getResponse().getBankAccounts());
                }
                if (NullChecker.NotNull(rws.getResponse().getWithdrawalDays())) {
                    for (WithdrawalDay withdrawalDay : rws.getResponse().getWithdrawalDays()) {
                        // Days without a date are dropped here, so every dayList entry later
                        // yields exactly one label and the two day lists stay aligned.
                        if (NullChecker.NotNull(withdrawalDay.getDate())) {
                            dayList.add(withdrawalDay);
                        }
                    }
                }
                for (BankAccount bankAccount : bankAccountList) {
                    bankAccountListStr.add(numberExtractor(bankAccount.getDescription()));
                }

                for (WithdrawalDay withdrawalDay : dayList) {
                    // A zero amount counts as available and is listed plainly; a negative amount
                    // is still listed, with the no-balance text appended, so the day stays
                    // selectable.
                    if (withdrawalDay.getAmount().compareTo(BigDecimal.ZERO) >= 0) {
                        if (NullChecker.NotNull(withdrawalDay.getDate())) {
                            dayListStr.add(StringUtil.getConvertedDateString2(withdrawalDay.getDate()));
                        }
                    }else{
                        if (NullChecker.NotNull(withdrawalDay.getDate())) {
                            dayListStr.add(StringUtil.getConvertedDateString2(withdrawalDay.getDate()) + getString(R.string.withdraw_have_not_balance));
                        }
                    }
                }
                // The adapters are notified only after all four lists are rebuilt, so the spinners
                // never show a partly filled list.
                adapterAccount.notifyDataSetChanged();
                adapterDay.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void handlerBus(@NonNull Object object) {
        super.handlerBus(object);
    }

    // Strips dashes and digits from the text and appends its digit groups in reverse order after " : ", joined by "-".
    public String numberExtractor(String text) {
        // For "Bank 12-34" the groups are 12 and 34, giving " : 34-12"; with the digits and dash
        // removed the text is "Bank ", so the result is "Bank  : 34-12". Text without digits comes
        // back unchanged, and null text makes Pattern.matcher throw NullPointerException.
        List items = new ArrayList();
        Matcher d = Pattern.compile("\\d+").matcher(text);
        while (d.find()) {
            items.add("" + d.group());
            Log.d("testbank", d.group());
        }
        String fullNumber = "";
        // The loop runs from the last group down, so the first suffix written uses " : " and each
        // following one uses "-".
        for (int i = items.size() - 1; i >= 0; i--) {
            if (i == items.size() - 1) {
                fullNumber += " : " + items.get(i);
            } else {
                fullNumber += "-" + items.get(i);
            }
        }
        String res = "";
        text = text.replaceAll("-", "");
        res = text.replaceAll("\\d", "");
        return res + fullNumber;
    }
}
