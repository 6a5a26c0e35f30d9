/*
 * Lets the user record a bank deposit: the form gathers a receipt date in the Iranian calendar, a
 * receipt number, an amount, a phone number, a broker bank account and a reason, and posts them as
 * an AddDepositRequest. onCreateView fills the date with today, wires the inputs and starts two
 * requests whose subscribers fill the bank and reason lists behind the two spinners. Spinner
 * selections and the date picker write into shared fields (brokerAccountNumber, depositReason,
 * year, month, day), which serviceAddMoneyDeposit reads when the OK button is pressed. Each
 * request shows the activity's loading view and its subscriber hides it again. The submit result
 * is broadcast on RxBus as an EventAddDeposit carrying true or false.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityWithdrawalDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addDeposit.AddDepositRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositBankBrokerAccount.BrokerBankAccounts;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.dpositReason.DepositReason;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceAddDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceBrokerBankAccount;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceDepositReason;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.JDF;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.TextWatcherInsertComma;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianDatePicker;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentAddDeposit extends FragmentBase {

    @BindView(R.id.bt_ok)
    CButton btOk;
    /**
     * The spinner shows display strings made by numberExtractor, while the account number sent is
     * taken from the matching BrokerBankAccounts entry.
     */
    @BindView(R.id.spinnerOrderType)
    Spinner spBank;

    /**
     * Bound to the view with id spinnerOrderState, but used as the text field for the receipt
     * number.
     */
    @BindView(R.id.spinnerOrderState)
    CEditText edReceiptNumber;

    @BindView(R.id.tv_receipt_date)
    CTextView tvReceiptDate;

    @BindView(R.id.ed_receipt_amount)
    CEditText edReceiptAmount;

    @BindView(R.id.ed_tel)
    CEditText edReceiptTel;

    @BindView(R.id.sp_deposit_reason)
    Spinner spReason;

    View view;
    ArrayAdapter<String> adapterBank;
    ArrayAdapter<String> adapterDepositReason;
    /**
     * Both stay null until their spinner reports a selection. A null brokerAccountNumber stops
     * submission, and a null depositReason is replaced by a dash string.
     */
    String depositReason, brokerAccountNumber;
    /**
     * Iranian-calendar date of the receipt. It is set to today in onCreateView and replaced when
     * the date picker is confirmed; a zero in any part blocks submission.
     */
    private int year, month, day;
    /**
     * serviceAddMoneyDeposit builds and sends its own local request, so the object assigned here
     * is not the one posted.
     */
    AddDepositRequest addDepositRequest;
    PersianDatePicker datePicker;
    /**
     * These lists are only cleared and refilled, never reassigned, because adapterBank and
     * adapterDepositReason keep references to the same list objects.
     */
    private List<BrokerBankAccounts> bankAccounts = new ArrayList<>();
    private List<String> depositReasons = new ArrayList<>();
    private List<String> bankAccountsStr = new ArrayList<>();
    private Setting setting = Setting.getInstance(getActivity());


    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_new_deposit, container, false);
        ButterKnife.bind(this, view);
        addDepositRequest = new AddDepositRequest();
        // Today's Gregorian year, month and day from Joda-Time are handed to JDF, whose Iranian
        // fields seed the form's date.
        DateTime dateTime = new DateTime();
        int yearTemp = dateTime.getYear();
        int monthTemp = dateTime.getMonthOfYear();
        int dayTemp = dateTime.getDayOfMonth();
        JDF []c = new JDF[1];
        c[0] = new JDF(yearTemp,monthTemp,dayTemp);

        // Each Iranian part is looked up in the matching StringUtil list and read back from it, so
        // the stored value is the list entry whose text equals the JDF value.
        int indexYear = StringUtil.getYearList(getActivity()).indexOf(String.valueOf(c[0].getIranianYear()));
        int indexMonth = StringUtil.getMonthList(getActivity()).indexOf(String.valueOf(c[0].getIranianMonth()));
        int indexDay = StringUtil.getDayList(getActivity()).indexOf(String.valueOf(c[0].getIranianDay()));
        // These locals shadow the fields until they are copied into them below.
        int year = Integer.valueOf(String.valueOf( StringUtil.getYearList(getActivity()).get(indexYear)));
        int month = Integer.valueOf(String.valueOf( StringUtil.getMonthList(getActivity()).get(indexMonth)));
        int day = Integer.valueOf(String.valueOf( StringUtil.getDayList(getActivity()).get(indexDay)));
        this.year = year;
        this.month = month;
        this.day = day;
        // Shown as year-month-day without zero padding, the same format the picker's confirm
        // button writes.
        tvReceiptDate.setText(year + "-" + month + "-" + day);
        setCeckedForEdittext();
        tvReceiptDate.setOnClickListener(v -> createCalendarPicker());

        edReceiptAmount.addTextChangedListener(new TextWatcherInsertComma(edReceiptAmount));

        // The adapters must exist before the two requests start, because their subscribers call
        // notifyDataSetChanged on them when the lists are refilled.
        adapterBank = new ArrayAdapter<>(getActivity(), R.layout.item_list_spinner_wheel, R.id.tv_name, bankAccountsStr);
        adapterDepositReason = new ArrayAdapter<>(getActivity(), R.layout.item_list_spinner_wheel, R.id.tv_name, depositReasons);

        // Each call shows the loading view on its own and runs asynchronously. Responses arrive on
        // the main thread through the subscriber classes below.
        serviceBrokerBankAccount();
        serviceDepositReason();

        spBank.setAdapter(adapterBank);
        spBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes bankAccounts, which holds the same named accounts as
                // bankAccountsStr, in the same order.
                brokerAccountNumber = bankAccounts.get(position).getAccountNumber();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spReason.setAdapter(adapterDepositReason);
        spReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The reason text itself, not an id, is kept and later sent as the request
                // description.
                depositReason = depositReasons.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Validation and sending happen only here, on each tap. A tap that fails a check shows a
        // dialog and sends nothing.
        btOk.setOnClickListener(view -> serviceAddMoneyDeposit());
        // getStateTheme is a nullable Boolean: true picks the green text, false picks white, and
        // null leaves the layout's own colour.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                btOk.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                btOk.setTextColor(getResources().getColor(R.color.color_white));
            }
        }

        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setCeckedForEdittext() {
        edReceiptAmount.setOnTouchListener((v, event) -> {
            spBank.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edReceiptAmount.setBackground(getResources().getDrawable(R.drawable.background_round_corner_white_border));
            edReceiptTel.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            spReason.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edReceiptNumber.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            return false;
        });
        spBank.setOnTouchListener((v, event) -> {
            spBank.setBackground(getResources().getDrawable(R.drawable.background_round_corner_white_border));
            edReceiptAmount.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edReceiptTel.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            spReason.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edReceiptNumber.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            return false;
        });
        edReceiptTel.setOnTouchListener((v, event) -> {
            spBank.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edReceiptAmount.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edReceiptTel.setBackground(getResources().getDrawable(R.drawable.background_round_corner_white_border));
            spReason.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edReceiptNumber.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            return false;
        });


        spReason.setOnTouchListener((v, event) -> {
            spBank.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edReceiptAmount.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edReceiptTel.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            spReason.setBackground(getResources().getDrawable(R.drawable.background_round_corner_white_border));
            edReceiptNumber.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            return false;
        });
        edReceiptNumber.setOnTouchListener((v, event) -> {
            spBank.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edReceiptAmount.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edReceiptTel.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            spReason.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edReceiptNumber.setBackground(getResources().getDrawable(R.drawable.background_round_corner_white_border));
            return false;
        });

    }

    /**
     * Checks the inputs in a fixed order and shows an alert for the first one that fails: date
     * parts non-zero, receipt number not empty, amount not empty, phone at least six characters,
     * and a bank account selected. The request is posted only when all of these pass, so a failed
     * check never starts the loading view.
     */
    private void serviceAddMoneyDeposit() {
        AddDepositRequest addDepositRequest = new AddDepositRequest();
        if (year != 0) {
            if (month != 0) {
                if (day != 0) {
                    // StringUtil converts the stored Iranian date to a Gregorian date string
                    // before it goes into the request.
                    addDepositRequest.setPerformDate(StringUtil.convertShamsiToMiladiDateString(year, month, day));
                    // The emptiness check uses the untrimmed text, while the value stored is
                    // trimmed.
                    if (!edReceiptNumber.getText().toString().equals("")) {
                        addDepositRequest.setBankDocumentNumber(edReceiptNumber.getText().toString().trim());
                        if (!edReceiptAmount.getText().toString().equals("")) {
                            // Commas inserted by TextWatcherInsertComma are stripped, so typing
                            // 1,250,000 sends 1250000.
                            addDepositRequest.setAmount(StringUtil.removeComma(edReceiptAmount.getText().toString().trim()));
                            // The length counts the untrimmed text, so spaces count toward the
                            // six-character minimum.
                            if (edReceiptTel.getText().toString().length() >= 6) {
                                addDepositRequest.setEmergencyPhone(edReceiptTel.getText().toString().trim());
                                if (brokerAccountNumber != null) {
                                    addDepositRequest.setAccountNumber(this.brokerAccountNumber);
                                    // A missing reason is not an error; the description falls back
                                    // to the dash string resource.
                                    if (depositReason != null)
                                        addDepositRequest.setDescription(depositReason);
                                    else
                                        addDepositRequest.setDescription(getResources().getString(R.string.string_dash));
                                    ServiceAddDeposit service = ServiceFactory.createRetrofitService(ServiceAddDeposit.class, ConstantApp.getServiceUrl("not_rlc"), "add-deposit", getActivity());
                                    // Hidden again by ResponseAddDepositSubscriber in both onNext
                                    // and onError.
                                    ActivityWithdrawalDeposit.showLoadingView();
                                    service.resp(addDepositRequest)
                                            .subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new ResponseAddDepositSubscriber());

                                } else
                                    new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.real_time_portfolio_add_validation)).show();

                            } else
                                new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.add_deposit_phone_characters)).show();

                        } else
                            new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.deposit_add_validation_receipt_amount)).show();
                    } else
                        new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.deposit_add_validation_receipt_number)).show();

                } else
                    new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.deposit_add_validation_date)).show();
            } else
                new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.deposit_add_validation_date)).show();
        } else
            new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.deposit_add_validation_date)).show();

    }

    /**
     * Loads the broker bank accounts that fill the bank spinner. On success,
     * ResponseBrokerBankSubscriber replaces both parallel lists.
     */
    private void serviceBrokerBankAccount() {
        ServiceBrokerBankAccount service = ServiceFactory.createRetrofitService(ServiceBrokerBankAccount.class, ConstantApp.getServiceUrl("not_rlc"), "broker-bank-accounts", getActivity());
        ActivityWithdrawalDeposit.showLoadingView();
        service
                .resp()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseBrokerBankSubscriber());
    }

    /**
     * Loads the deposit reasons for the reason spinner. On success,
     * ResponseDepositReasonSubscriber replaces depositReasons.
     */
    private void serviceDepositReason() {
        ServiceDepositReason service = ServiceFactory.createRetrofitService(ServiceDepositReason.class, ConstantApp.getServiceUrl("not_rlc"), "deposit-reason", getActivity());
        ActivityWithdrawalDeposit.showLoadingView();
        service
                .resp()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseDepositReasonSubscriber());
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void handlerBus(@NonNull Object event) {
        super.handlerBus(event);
    }

    /**
     * Opens a bottom dialog with a PersianDatePicker, tinted by the same nullable theme flag as
     * the OK button.
     */
    private void createCalendarPicker() {

        final DialogPlus dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.bottom_dialog_calendar))
                .setBackgroundColorResId(R.color.transparent)
                .setCancelable(true)
                .create();
        dialog.show();

        ImageView imgClose = (ImageView) dialog.getHolderView().findViewById(R.id.imgClose);
        // Kept in a field, so the confirm listener reads the picker of the most recently opened
        // dialog.
        datePicker = (PersianDatePicker) dialog.findViewById(R.id.date_picker);
        CButton btConfirm = (CButton) dialog.findViewById(R.id.bt_ok);
        CTextView dialog_title_tv = (CTextView) dialog.findViewById(R.id.dialog_title_tv);
        RelativeLayout dialog_layout = (RelativeLayout) dialog.findViewById(R.id.dialog_layout);

        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                dialog_layout.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b_light));
                dialog_title_tv.setTextColor(getResources().getColor(R.color.color_green_5));
                btConfirm.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                dialog_layout.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b));
                dialog_title_tv.setTextColor(getResources().getColor(R.color.color_white));
                btConfirm.setTextColor(getResources().getColor(R.color.color_white));
            }
        }

        btConfirm.setOnClickListener(view -> {
            // Confirm copies the picker's displayed date into both the text and the year, month
            // and day fields that serviceAddMoneyDeposit validates. Closing with the image leaves
            // them unchanged.
            tvReceiptDate.setText(datePicker.getDisplayPersianDate().getPersianYear() + "-" + datePicker.getDisplayPersianDate().getPersianMonth() + "-" + datePicker.getDisplayPersianDate().getPersianDay());
            year = datePicker.getDisplayPersianDate().getPersianYear();
            month = datePicker.getDisplayPersianDate().getPersianMonth();
            day = datePicker.getDisplayPersianDate().getPersianDay();
            dialog.dismiss();
        });
        imgClose.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Rebuilds a bank label by collecting every run of digits, removing dashes and digits from the
     * text, and appending the runs in reverse order: the last run comes first after " : ", and
     * each earlier one follows a "-". For "Acct 12-34" the runs are 12 and 34, the text becomes
     * "Acct " and the result is "Acct  : 34-12". With no digits, the text is returned with only
     * its dashes removed.
     */
    public String numberExtractor(String subject) {
        Matcher matcher;
        List<String> list = new ArrayList<>();
        Pattern pattern = Pattern.compile("\\d+");
        matcher = pattern.matcher(subject);
        while (matcher.find()) {
            list.add("" + matcher.group() );
            Log.d("testbank", matcher.group());
        }
        String result = "";
        for (int i = list.size() - 1; i >= 0; i--) {

            if (i == list.size() - 1)
                result += " : " + list.get(i);
            else
                result += "-" + list.get(i);

        }
        // Dashes are removed before digits, so digit groups such as 12-34 leave no stray
        // separators once the digits are stripped.
        subject = subject.replaceAll("-", "");
        return subject.replaceAll("\\d", "") + result;

    }


    /**
     * Turns the submit response into an EventAddDeposit on RxBus: true only for a non-null,
     * successful response, and false for any other response or an error.
     */
    private class ResponseAddDepositSubscriber extends Subscriber<Response> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Exceptions raised during this cleanup are caught and logged, so onError does not
            // throw.
            try {
                Log.d("onErrorTest", "40");
                ActivityWithdrawalDeposit.hideLoadingView();
                RxBus.getInstance().send(new Events.EventAddDeposit("addDepositItem",false));
                // Called after the failure event is sent, so the event goes out whatever this
                // check does.
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(Response response) {
            Log.d("onnext", "65");
            boolean isNotNullResponse = NullChecker.NotNull(response);
            // The loading view is hidden whether or not the response is usable.
            ActivityWithdrawalDeposit.hideLoadingView();

            if (isNotNullResponse && response.isSuccessful()) {
                RxBus.getInstance().send(new Events.EventAddDeposit("addDepositItem",true));
            } else {
                RxBus.getInstance().send(new Events.EventAddDeposit("addDepositItem",false));
            }
        }
    }


    /**
     * Refills the bank spinner. On error, the loading view is hidden and the previous lists are
     * kept.
     */
    private class ResponseBrokerBankSubscriber extends Subscriber<Response<List<BrokerBankAccounts>>> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "41");
                ActivityWithdrawalDeposit.hideLoadingView();
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(Response<List<BrokerBankAccounts>> response) {
            Log.d("onnext", "66" + new Gson().toJson(response));
            boolean isNotNullResponse = NullChecker.NotNull(response);
            ActivityWithdrawalDeposit.hideLoadingView();
            if (isNotNullResponse && response.isSuccessful()) {
                // Both lists are cleared and refilled in the same loop, so their positions stay
                // aligned with the spinner.
                bankAccounts.clear();
                bankAccountsStr.clear();
                // Accounts whose name fails NullChecker are left out of both bankAccountsStr and
                // bankAccounts.
                for (BrokerBankAccounts brokerBankAccounts : response.getResponse())
                    if (NullChecker.NotNull(brokerBankAccounts.getBankName())) {
                        bankAccounts.add(brokerBankAccounts);
                        bankAccountsStr.add(numberExtractor(brokerBankAccounts.getBankName()));
                    }
                adapterBank.notifyDataSetChanged();
            }

        }
    }

    /**
     * Refills the reason list by copying in the response's whole reason list.
     */
    private class ResponseDepositReasonSubscriber extends Subscriber<Response<DepositReason>> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "42");
                ActivityWithdrawalDeposit.hideLoadingView();

            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(Response<DepositReason> response) {
            Log.d("onnext", "67");
            // The loading view is hidden before the success check, so a failed response also
            // clears it.
            ActivityWithdrawalDeposit.hideLoadingView();
            if (response.isSuccessful()) {
                depositReasons.clear();
                depositReasons.addAll(response.getResponse().getReasonList());
                adapterDepositReason.notifyDataSetChanged();
            }

        }
    }
}
