/*
 * Lets the user add one row to a real-time portfolio: pick a symbol from a paged server search,
 * enter count, price and total value, pick a Persian date and a time, choose buy or sell, then
 * submit. Picking a symbol stores its ISIN in the pending request, clears the inputs and loads
 * that symbol's commission rates into tempCommissionDetail. Debounced count and price watchers
 * write the volatile count and price on Timer threads, then call calcValue, which posts the
 * computed total to the value field on the UI thread. Submitting validates the fields in a fixed
 * order, fills the rest of the request and sends it. On success the current activity is finished
 * and ActivityRealTimePortfolio is started.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolio.AdapterSearchSymbolDropDown;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addRealTimePortfolio.AddRowToRealTimePortfolioRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Sort;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.SortDirection;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.commisionDetails.CommissionRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.exchange.ExchangeCompanyRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.commisionDetails.CommissionDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceAddSymbolRealtimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceCommisionDetails;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceExchanges;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.JDF;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.TextWatcherInsertComma;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianDatePicker;

import io.blackbox_vision.wheelview.view.WheelView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentAddSymbolRealTimePortfolio extends FragmentBase {
    private final Setting setting = Setting.getInstance(getActivity());
    /**
     * Debounce delay in milliseconds for the count and price Timers; each keystroke cancels the
     * pending task and schedules a new one this far ahead.
     */
    private static final long DELAY = 100L;
    /**
     * Last text sent to the symbol search: trimmed typed text, or "" when the field is cleared or
     * clicked.
     */
    private String searchString;
    /**
     * True for buy, false for sell; set by the radio listener, and read by calcValue to pick the
     * commission formula and the rounding, and by submit to set the order side.
     */
    private Boolean isBuyRadio;
    /**
     * Commission rates for the current symbol. Replies only overwrite the fields they carry as
     * non-null, so a rate not present in a newer reply keeps its earlier value.
     */
    private CommissionDetail tempCommissionDetail;
    @BindView(R.id.bt_value_date)
    CButton btValueDate;
    @BindView(R.id.bt_value_time)
    CButton btValueTime;
    /**
     * Hold the wheels of the most recently opened time dialog; they are replaced each time
     * createTimePicker runs.
     */
    WheelView wheelViewMinute;
    WheelView wheelViewHour;
    /**
     * The in-flight symbol search; it is unsubscribed before each new search so that only the
     * newest query can update the dropdown.
     */
    Subscription subSearch;
    /**
     * Dropdown data: cleared or appended to by the search subscriber and the search watcher,
     * always followed by notifyDataSetChanged on adapterSymbol.
     */
    private List<Exchange> symbolArrayList;
    AdapterSearchSymbolDropDown adapterSymbol;
    View view;
    PersianDatePicker datePicker;
    /**
     * Built up in steps: the ISIN is set when a symbol is picked, everything else at submit. It is
     * replaced by a fresh instance when the search text becomes empty, which drops the chosen
     * ISIN.
     */
    AddRowToRealTimePortfolioRequest addRowToRealTimePortfolioRequest;
    CEditText edDescription, edCount, edPrice, edBuyValue;
    /**
     * Written on Timer threads and read inside the UI runnable posted by calcValue, hence
     * volatile; zero until a valid number has been parsed.
     */
    volatile BigDecimal count = BigDecimal.ZERO;
    volatile BigDecimal price = BigDecimal.ZERO;
    /**
     * Despite its name, it debounces the price field; timerCount debounces the count field. A
     * cancelled Timer cannot be reused, so the watchers create a new one each time.
     */
    private Timer timerSearch = new Timer();
    private Timer timerCount = new Timer();
    /**
     * Selected date (Persian year, month, day) and time (24-hour hour, minute). They start at the
     * current moment and change only when a picker's OK button is pressed; submit reads them.
     */
    private int yearTotal, monthTotal, dayTotal, minuteTotal, hourTotal;
    AutoCompleteTextView edSearch;
    /**
     * Tracks the current page and the loading flag for the symbol search; reset whenever a new
     * query starts.
     */
    private PagingHandler<PageableResponse<Exchange>> pagingHandler;

    public FragmentAddSymbolRealTimePortfolio() {
        this.symbolArrayList = new ArrayList<>();
        this.isBuyRadio = true;
        this.tempCommissionDetail = new CommissionDetail();
        this.pagingHandler = new PagingHandler<>();
    }

    /**
     * Binds the views, fills the date and time buttons with the current moment, and wires the
     * field watchers, the symbol search, the buy/sell group and the OK button.
     */
    @Override
    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_sym_realtime_portfolio, container, false);
        ButterKnife.bind(this, view);
        this.addRowToRealTimePortfolioRequest = new AddRowToRealTimePortfolioRequest();
        CButton btOk = view.findViewById(R.id.bt_ok);
        edCount = view.findViewById(R.id.ed_value_count);
        edPrice = view.findViewById(R.id.ed_value_price);
        edBuyValue = view.findViewById(R.id.ed_value_buy_value);
        edDescription = view.findViewById(R.id.ed_value_desc);
        // These comma formatters are added before the count and price watchers, so the count and
        // price watchers strip commas with removeComma before parsing.
        edCount.addTextChangedListener(new TextWatcherInsertComma(edCount));
        edPrice.addTextChangedListener(new TextWatcherInsertComma(edPrice));
        edBuyValue.addTextChangedListener(new TextWatcherInsertComma(edBuyValue));
        StringUtil.setCursorDrawableColor(edCount, getResources().getColor(R.color.color_accent3));
        StringUtil.setCursorDrawableColor(edPrice, getResources().getColor(R.color.color_accent3));
        StringUtil.setCursorDrawableColor(edBuyValue, getResources().getColor(R.color.color_accent3));


        // Highlights the touched field and greys the other two. Returning false leaves the touch
        // unconsumed, so the EditText still handles it and gets focus and the cursor.
        edPrice.setOnTouchListener((v, event) -> {
            edCount.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edBuyValue.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edPrice.setBackground(getResources().getDrawable(R.drawable.background_round_corner_white_border));
            return false;
        });
        // Touching the description greys all three numeric fields, so none is highlighted.
        edDescription.setOnTouchListener((v, event) -> {
            edCount.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edBuyValue.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edPrice.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            return false;
        });
        edCount.setOnTouchListener((v, event) -> {
            edCount.setBackground(getResources().getDrawable(R.drawable.background_round_corner_white_border));
            edBuyValue.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edPrice.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            return false;
        });
        edBuyValue.setOnTouchListener((v, event) -> {
            edCount.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));
            edBuyValue.setBackground(getResources().getDrawable(R.drawable.background_round_corner_white_border));
            edPrice.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_8));

            return false;
        });

        // Today's Gregorian date is converted to an Iranian date. Its parts are looked up in the
        // StringUtil year/month/day lists and read back from them as ints. A part that is missing
        // from its list gives index -1, and get then throws.
        DateTime calendar = new DateTime();
        int currentYear = calendar.getYear();
        int currentMonth = calendar.getMonthOfYear();
        int currentDay = calendar.getDayOfMonth();
        int currentHour = calendar.getHourOfDay();
        int currentMinute = calendar.getMinuteOfHour();
        JDF[] jdf_current = new JDF[1];
        jdf_current[0] = new JDF(currentYear, currentMonth, currentDay);
        int year_index = StringUtil.getYearList(getActivity()).indexOf(String.valueOf(jdf_current[0].getIranianYear()));
        int month_index = StringUtil.getMonthList(getActivity()).indexOf(String.valueOf(jdf_current[0].getIranianMonth()));
        int day_index = StringUtil.getDayList(getActivity()).indexOf(String.valueOf(jdf_current[0].getIranianDay()));
        int currentYearPersian = Integer.valueOf(String.valueOf(StringUtil.getYearList(getActivity()).get(year_index)));
        int currentMonthPersian = Integer.valueOf(String.valueOf(StringUtil.getMonthList(getActivity()).get(month_index)));
        int currentDayPersian = Integer.valueOf(String.valueOf(StringUtil.getDayList(getActivity()).get(day_index)));
        yearTotal = currentYearPersian;
        monthTotal = currentMonthPersian;
        dayTotal = currentDayPersian;
        hourTotal = currentHour;
        minuteTotal = currentMinute;
        // The date shows as "year-month-day" and the time as "hour:minute", both without zero
        // padding: 9:05 shows as "9:5".
        btValueDate.setText(currentYearPersian + "-" + currentMonthPersian + "-" + currentDayPersian);
        btValueTime.setText(currentHour + ":" + currentMinute);
        btValueDate.setOnClickListener(v -> {
            createDatePicker(btValueDate);
        });
        btValueTime.setOnClickListener(v -> {
            createTimePicker(btValueTime);

        });

        edSearch = view.findViewById(R.id.ed_value_symbol);
        RadioGroup radioGroupTypeCalc = view.findViewById(R.id.rd_gr_type);
        // Flips isBuyRadio and recalculates when buy or sell is chosen.
        rdCalcGroupTypeCkeckChangedListener(radioGroupTypeCalc);
        adapterSymbol = new AdapterSearchSymbolDropDown(getActivity(), R.layout.item_auto_complete_symbol, symbolArrayList);
        edSearchTextChangedListener();
        edPriceTextChangedListener();
        edCountTextChangedListener();
        edSearch.setAdapter(adapterSymbol);
        // A click on the search field clears the list and pages and runs an empty query, so the
        // dropdown is refilled even when no text is typed.
        edSearch.setOnClickListener( v -> {
            symbolArrayList.clear();
            pagingHandler.reset();
            searchString = "";
            serviceSearchExchange(searchString);
        });
        // Picking a suggestion stores its ISIN and clears count, price, description and value; the
        // count and price watchers then reset count and price to zero. The commission rates for
        // that ISIN are then requested for calcValue to use.
        edSearch.setOnItemClickListener((parent, view1, position, id) -> {
            Exchange exchange = (Exchange) parent.getItemAtPosition(position);
            addRowToRealTimePortfolioRequest.setSymbolISIN(exchange.getSymbolISIN());
            clearTexts();
            commissionDetailService(exchange.getSymbolISIN());
        });
        btOk.setOnClickListener(v -> {
            serviceAddSymbolRealtimePortfolio();
        });

        // A null theme state leaves the button's layout color; true selects the green text, false
        // the white text. The pickers follow the same rule.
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
     * Clearing count and price sets the volatile fields to zero through their watchers; the
     * length-zero branch does not recalculate.
     */
    private void clearTexts() {

        edCount.setText("");
        edPrice.setText("");
        edDescription.setText("");
        edBuyValue.setText("");
    }

    /**
     * Requests one page of up to 200 symbols matching searchString, sorted ascending by the field
     * named in R.string.field_title. The page number comes from pagingHandler. The language is set
     * for English or Farsi settings and left unset otherwise. The loading flag stays true until
     * the subscriber clears it.
     */
    @SuppressLint("CheckResult")
    private void serviceSearchExchange(String searchString) {
        ExchangeCompanyRequest exchangeCompanyRequest = new ExchangeCompanyRequest();
        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.ASC);
        sort.setForField(getResources().getString(R.string.field_title));
        pageable.setSize(200L);
        pageable.setPage(pagingHandler.getPage());
        pageable.setSort(sort);
        exchangeCompanyRequest.setPageable(pageable);
        exchangeCompanyRequest.setText(searchString);
        if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            exchangeCompanyRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_EN));

        } else if (setting.getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            exchangeCompanyRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));
        }
        pagingHandler.setServiceLoading(true);
        ServiceExchanges retrofitInterfaceExchanges = ServiceFactory.createRetrofitService(ServiceExchanges.class, ConstantApp.getServiceUrl("not_rlc"), "exchanges", getActivity());
        // Dropping the previous subscription means a slower reply to an older keystroke can't
        // overwrite the list after a newer query has been sent.
        if (subSearch != null) subSearch.unsubscribe();
        subSearch = retrofitInterfaceExchanges
                .resp(exchangeCompanyRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseExchangeSubscriber());
    }

    private void edSearchTextChangedListener() {
        edSearch.addTextChangedListener(new searchTextWatcher());


    }

    private void edPriceTextChangedListener() {
        edPrice.addTextChangedListener(new priceTextWatcher());
    }

    private void edCountTextChangedListener() {
        edCount.addTextChangedListener(new countTextWatcher());
    }


    /**
     * Checks, in this order, the symbol, the count, the total value and the price, and stops at
     * the first failure after posting a yellow notice on RxBus. The count goes through
     * Long.valueOf, so a decimal or other non-integer text throws. For the price only
     * non-emptiness is checked.
     */
    @SuppressLint("CheckResult")
    private void serviceAddSymbolRealtimePortfolio() {
        if (addRowToRealTimePortfolioRequest.getSymbolISIN() == null) {
            RxBus.
                    getInstance().
                    send(new Events.EventNotiViewColor(R.color.md_yellow_100, getResources().getString(R.string.change_broker_symbol_validation)));
        } else {
            if (!edCount.getText().toString().trim().equals("")) {
                addRowToRealTimePortfolioRequest.setCount(Long.valueOf(StringUtil.removeComma(edCount.getText().toString().trim())));
            } else {
                RxBus.
                        getInstance().
                        send(new Events.EventNotiViewColor(R.color.md_yellow_100, getResources().getString(R.string.real_time_portfolio_add_validation_count)));
                return;
            }
            if (!edBuyValue.getText().toString().trim().equals("")) {
                addRowToRealTimePortfolioRequest.setTotalCost(new BigDecimal(StringUtil.removeComma((edBuyValue.getText().toString().trim()))));
            } else {
                RxBus.
                        getInstance().
                        send(new Events.EventNotiViewColor(R.color.md_yellow_100, getResources().getString(R.string.real_time_portfolio_add_validation_buy_value)));
                return;
            }
            if (edPrice.getText().toString().trim().equals("")) {
                RxBus.
                        getInstance().
                        send(new Events.EventNotiViewColor(R.color.md_yellow_100, getResources().getString(R.string.real_time_portfolio_add_validation_price)));
                return;
            }
            // Closing a picker with its close icon empties that button, so the date and time are
            // then left out of the request even though the stored fields still hold values.
            if (!btValueDate.getText().toString().trim().equals("") && !btValueTime.getText().toString().trim().equals("")) {
                // yearTotal, monthTotal and dayTotal hold a Persian date and are converted to
                // Gregorian here. Hour and minute are zero-padded, and the local time is
                // converted to UTC before it is sent.
                String date = StringUtil.convertShamsiToMiladiDateString(yearTotal, monthTotal, dayTotal);
                // Example: hourTotal 9 and minuteTotal 5 format as "09:05:00.000"; Locale.US keeps
                // the digits ASCII whatever the device locale.
                String time = String.format(Locale.US, "%02d:%02d:00.000", hourTotal, minuteTotal);
                addRowToRealTimePortfolioRequest.setDateTime(new DateTime(date + "T" + time).withZone(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US));
            }
            // The side comes from the radio state at submit time, not from the state when the
            // value was last computed.
            if (isBuyRadio) {
                addRowToRealTimePortfolioRequest.setOrderSide(OrderSide.BUY);
            } else {
                addRowToRealTimePortfolioRequest.setOrderSide(OrderSide.SELL);
            }
            addRowToRealTimePortfolioRequest.setDescription(edDescription.getText().toString());
            // The request language is always Farsi here, whatever the app setting.
            addRowToRealTimePortfolioRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));
            // The progress indicator is stopped in onError and on an unsuccessful reply.
            ActivityRealTimePortfolio.startProgress();
            ServiceAddSymbolRealtimePortfolio addSymbolRealtimePortfolio = ServiceFactory.createRetrofitService(ServiceAddSymbolRealtimePortfolio.class, ConstantApp.getServiceUrl("not_rlc"), "add-row-to-real-time-portfolio", getActivity());
            addSymbolRealtimePortfolio.resp(this.addRowToRealTimePortfolioRequest)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseAddRealtimePortfolioSubscriber());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Cancelling both debounce timers stops pending tasks from parsing input and calling calcValue
     * once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timerSearch != null) timerSearch.cancel();
        if (timerCount != null) timerCount.cancel();
    }

    /**
     * Reads the checked button from the group rather than from the callback argument. With no
     * checked button (-1) nothing changes. With no symbol chosen only the flag is updated.
     */
    private void rdCalcGroupTypeCkeckChangedListener(RadioGroup radioGroup) {
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            int checkedId = radioGroup1.getCheckedRadioButtonId();
            if (checkedId != -1) {
                if (checkedId == R.id.rd_buy) {
                    isBuyRadio = true;
                    radioGroup.check(R.id.rd_buy);
                    if (addRowToRealTimePortfolioRequest.getSymbolISIN() != null)
                        calcValue();
                } else if (checkedId == R.id.rd_sell) {
                    isBuyRadio = false;
                    radioGroup.check(R.id.rd_sell);
                    if (addRowToRealTimePortfolioRequest.getSymbolISIN() != null)
                        calcValue();

                }

            }


        });
    }

    @Override
    protected void handlerBus(@NonNull Object event) {
        super.handlerBus(event);


    }

    /**
     * Fetches the commission rates for one ISIN, always in Farsi; the subscriber merges the
     * non-null rates into tempCommissionDetail. The reply does not itself trigger calcValue.
     */
    @SuppressLint("CheckResult")
    private void commissionDetailService(String symbolIsin) {
        CommissionRequest commissionRequest = new CommissionRequest();
        commissionRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));
        commissionRequest.setSymbolISIN(symbolIsin);
        ServiceCommisionDetails retrofitInterfaceCommisionDetails = ServiceFactory.createRetrofitService(ServiceCommisionDetails.class, ConstantApp.getServiceUrl("not_rlc"), "commission-detail", getActivity());
        retrofitInterfaceCommisionDetails
                .resp(commissionRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCommissionDetailSubscriber());
    }

    /**
     * Shows a bottom dialog with looping hour and minute wheels. OK writes the chosen time into
     * hourTotal, minuteTotal and the button text. The close icon empties the button text and keeps
     * the stored values.
     */
    private void createTimePicker(final CButton btDate) {

        // Single-element arrays let the OK lambda assign the selection, since lambdas can't assign
        // local variables.
        final int[] selectedItemHour = new int[1];
        final int[] selectedItemMinut = new int[1];
        final DialogPlus dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.bottom_dialog_pick_time))
                .setBackgroundColorResId(R.color.transparent)
                .setCancelable(true)
                .create();
        dialog.show();


        ImageView imgClose = (ImageView) dialog.getHolderView().findViewById(R.id.imgClose);
        wheelViewMinute = (WheelView) dialog.findViewById(R.id.wheel_view_minute);
        wheelViewHour = (WheelView) dialog.findViewById(R.id.wheel_view_hour);
        CButton btOk = (CButton) dialog.findViewById(R.id.bt_ok);
        CTextView tvTitle = (CTextView) dialog.findViewById(R.id.dialog_title_tv);
        RelativeLayout layoutDialog = (RelativeLayout) dialog.findViewById(R.id.dialog_layout);

        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                layoutDialog.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b_light));
                tvTitle.setTextColor(getResources().getColor(R.color.color_green_5));
                btOk.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                layoutDialog.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b));
                tvTitle.setTextColor(getResources().getColor(R.color.color_white));
                btOk.setTextColor(getResources().getColor(R.color.color_white));
            }
        }
        imgClose.setOnClickListener(v -> {
            btDate.setText("");
            dialog.dismiss();
        });
        // Both wheels start on their first item, not on the time shown on the button.
        wheelViewMinute.setInitPosition(0);
        wheelViewHour.setInitPosition(0);
        wheelViewMinute.setCanLoop(true);
        wheelViewHour.setCanLoop(true);
        /* calc screen size*/

        DisplayMetrics dm = new DisplayMetrics();
        // Estimates the screen diagonal in inches from pixel size and dpi. Example: 1080x1920 px
        // at 400 dpi gives 2.7 by 4.8 inches and a diagonal of about 5.51, so the int_12 text size
        // is used. Only diagonals from 6 to 7 inches get int_18.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        double wi = (double) width / (double) dm.xdpi;
        double hi = (double) height / (double) dm.ydpi;
        double screenInches = Math.sqrt(Math.pow(wi, 2.0) + Math.pow(hi, 2.0));

        if (screenInches >= 6 && screenInches <= 7) {
            wheelViewMinute.setTextSize(getResources().getInteger(R.integer.int_18));
        } else {
            wheelViewMinute.setTextSize(getResources().getInteger(R.integer.int_12));
        }
        if (screenInches >= 6 && screenInches <= 7) {
            wheelViewHour.setTextSize(getResources().getInteger(R.integer.int_18));
        } else {
            wheelViewHour.setTextSize(getResources().getInteger(R.integer.int_12));
        }
        wheelViewMinute.setItems(StringUtil.getMinuteList(getActivity()));
        wheelViewHour.setItems(StringUtil.getHourList(getActivity()));
        btOk.setOnClickListener(v -> {

            // The wheel position indexes the hour or minute list, whose string is parsed to an
            // int, so the button shows an unpadded value such as "7:3".
            btDate.setText(Integer.valueOf(StringUtil.getHourList(getActivity()).get(wheelViewHour.getSelectedItem())) +
                    ":" +
                    Integer.valueOf(StringUtil.getMinuteList(getActivity()).get(wheelViewMinute.getSelectedItem())));
            selectedItemHour[0] = Integer.valueOf(StringUtil.getHourList(getActivity()).get(wheelViewHour.getSelectedItem()));
            selectedItemMinut[0] = Integer.valueOf(StringUtil.getMinuteList(getActivity()).get(wheelViewMinute.getSelectedItem()));
            hourTotal = selectedItemHour[0];
            minuteTotal = selectedItemMinut[0];
            dialog.dismiss();
        });

    }


    /**
     * Shows a bottom dialog with a Persian date picker. OK copies the displayed Persian year,
     * month and day into yearTotal, monthTotal, dayTotal and the button. The close icon empties
     * the button text only.
     */
    private void createDatePicker(final CButton btDate) {
        final int[] selectedItemDay = new int[1];
        final int[] selectedItemMonth = new int[1];
        final int[] selectedItemYear = new int[1];

        DialogPlus dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.bottom_dialog_calendar))
                .setBackgroundColorResId(R.color.transparent)
                .setCancelable(true)
                .create();


        datePicker = (PersianDatePicker) dialog.findViewById(R.id.date_picker);

        ImageView imgClose = (ImageView) dialog.getHolderView().findViewById(R.id.imgClose);
        CTextView tvTitle = (CTextView) dialog.findViewById(R.id.dialog_title_tv);
        CButton btOk = (CButton) dialog.findViewById(R.id.bt_ok);
        RelativeLayout layoutDialog = (RelativeLayout) dialog.findViewById(R.id.dialog_layout);

        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                layoutDialog.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b_light));
                tvTitle.setTextColor(getResources().getColor(R.color.color_green_5));
                btOk.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                layoutDialog.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b));
                tvTitle.setTextColor(getResources().getColor(R.color.color_white));
                btOk.setTextColor(getResources().getColor(R.color.color_white));
            }
        }
        dialog.show();


        imgClose.setOnClickListener(v -> {
            btDate.setText("");
            dialog.dismiss();
        });

        btOk.setOnClickListener(v -> {
            btDate.setText(datePicker.getDisplayPersianDate().getPersianYear() + "-" +
                    datePicker.getDisplayPersianDate().getPersianMonth() + "-" +
                    datePicker.getDisplayPersianDate().getPersianDay());
            selectedItemYear[0] = datePicker.getDisplayPersianDate().getPersianYear();
            selectedItemMonth[0] = datePicker.getDisplayPersianDate().getPersianMonth();
            selectedItemDay[0] = datePicker.getDisplayPersianDate().getPersianDay();
            yearTotal = selectedItemYear[0];
            monthTotal = selectedItemMonth[0];
            dayTotal = selectedItemDay[0];
            dialog.dismiss();

        });
    }

    /**
     * The total is price × count × factor, where the factor is 1 + (broker + other) for a buy and
     * 1 − (broker + other) for a sell. Example buy: 1000 × 10 × 1.0035 = 10035. Example sell: 1001
     * × 3 × 0.9915 = 2977.4745, which rounds up to 2978. The result is written with commas into
     * the value field.
     */
    private void calcValue() {
        if (edSearch.getText().toString().isEmpty())
            return;

        // The factor stays zero when the matching "other" rate has not arrived, so the value field
        // then shows 0.
        BigDecimal calcFactor = BigDecimal.ZERO;
        if (isBuyRadio) {
            if (tempCommissionDetail.getBuyCommissionOther() != null)
                calcFactor = BigDecimal.ONE.add(tempCommissionDetail.getBuyCommissionBroker().add(tempCommissionDetail.getBuyCommissionOther()));
        } else {
            if (tempCommissionDetail.getSellCommissionOther() != null)
                calcFactor = BigDecimal.ONE.subtract(tempCommissionDetail.getSellCommissionBroker().add(tempCommissionDetail.getSellCommissionOther()));
        }

        BigDecimal finalCalcFactor = calcFactor;
        // The worker thread only posts back to the UI thread, where both the arithmetic and the
        // setText run. It stops if the fragment is no longer attached to an activity.
        Thread calcThread = new Thread(() -> {
            Activity activity = getActivity();
            if (activity == null)
                return;
            activity.runOnUiThread(() -> {
                // Buy truncates toward zero via toBigInteger; sell rounds any fraction up through
                // roundSellCalculator.
                if (isBuyRadio)
                    edBuyValue.setText(StringUtil.insertComma(price.multiply(count).multiply(finalCalcFactor).toBigInteger().toString()));
                else
                    edBuyValue.setText(StringUtil.insertComma(roundSellCalculator(price.multiply(count).multiply(finalCalcFactor)).toString()));
            });

        });
        calcThread.setPriority(Thread.MIN_PRIORITY);
        calcThread.start();


    }

    // Rounds up to the next whole number when there is a fractional part
    private BigDecimal roundSellCalculator(BigDecimal priceFactorCount) {
        // Compares the value with its integer part. Example: 2977.4745 minus 2977 is positive, so
        // the result is 2978, while 2978.0 stays 2978. For a negative value the difference is
        // negative, so it truncates toward zero: -2.5 gives -2.
        if ((priceFactorCount.subtract(new BigDecimal(String.valueOf(priceFactorCount.toBigInteger())))).compareTo(BigDecimal.ZERO) > 0)
            return new BigDecimal((priceFactorCount.toBigInteger()).add(BigInteger.ONE));
        else
            return new BigDecimal(priceFactorCount.toBigInteger());
    }

    /**
     * Handles the add-row reply. A failure stops the progress indicator and posts an
     * EventAddSymbolRealtimePortfolio with success false; success restarts the portfolio screen.
     */
    private class ResponseAddRealtimePortfolioSubscriber extends Subscriber<Response> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "ResponseAddRealtimePortfolioSubscriber");
                ActivityRealTimePortfolio.stopProgress();
                // No server error code exists for a transport failure, so the event carries an
                // empty code.
                RxBus.getInstance().send(new Events.EventAddSymbolRealtimePortfolio("addSymbolRealTimePortfolio", false, ""));
                ConnectionCheck.showConnectServiceDialog(getActivity());

            } catch (Exception exception) {
                Log.d("onErrorTest", "e2" + exception.getMessage());
            }
        }

        @Override
        public void onNext(Response response) {
            Log.d("onnext", "ResponseAddRealtimePortfolioSubscriber");
            if (!response.isSuccessful()) {
                ActivityRealTimePortfolio.stopProgress();
                RxBus.getInstance().send(new Events.EventAddSymbolRealtimePortfolio("addSymbolRealTimePortfolio", false, response.getErrorCode()));
                return;
            }
            // Finishing the current activity and starting ActivityRealTimePortfolio opens a new
            // instance of the portfolio screen.
            getActivity().finish();
            Intent intent = new Intent(getActivity(), ActivityRealTimePortfolio.class);
            startActivity(intent);
        }
    }

    /**
     * Copies the commission rates from a successful reply into tempCommissionDetail; an
     * unsuccessful reply leaves the earlier rates in place.
     */
    private class ResponseCommissionDetailSubscriber extends Subscriber<Response<CommissionDetail>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "78");

                ConnectionCheck.showConnectServiceDialog(getActivity());
            } catch (Exception exception) {
                Log.d("onErrorTest", "e2" + exception.getMessage());
            }
        }

        @Override
        public void onNext(Response<CommissionDetail> commissionDetailResponse) {
            Log.d("onnext", "23");
            if (commissionDetailResponse.isSuccessful()) {
                // Each rate is copied only when non-null, so a missing rate never overwrites a
                // value already held.
                if (NullChecker.NotNull(commissionDetailResponse.getResponse().getBuyCommissionBroker()))
                    tempCommissionDetail.setBuyCommissionBroker(commissionDetailResponse.getResponse().getBuyCommissionBroker());
                if (NullChecker.NotNull(commissionDetailResponse.getResponse().getBuyCommissionOther()))
                    tempCommissionDetail.setBuyCommissionOther(commissionDetailResponse.getResponse().getBuyCommissionOther());
                if (NullChecker.NotNull(commissionDetailResponse.getResponse().getSellCommissionBroker()))
                    tempCommissionDetail.setSellCommissionBroker(commissionDetailResponse.getResponse().getSellCommissionBroker());
                if (NullChecker.NotNull(commissionDetailResponse.getResponse().getSellCommissionOther()))
                    tempCommissionDetail.setSellCommissionOther(commissionDetailResponse.getResponse().getSellCommissionOther());
                if (NullChecker.NotNull(commissionDetailResponse.getResponse().getMinBuyBrokerCommissionPrice()))
                    tempCommissionDetail.setMinBuyBrokerCommissionPrice(commissionDetailResponse.getResponse().getMinBuyBrokerCommissionPrice());
                if (NullChecker.NotNull(commissionDetailResponse.getResponse().getMinSellBrokerCommissionPrice()))
                    tempCommissionDetail.setMinSellBrokerCommissionPrice(commissionDetailResponse.getResponse().getMinSellBrokerCommissionPrice());
            }
        }
    }


    /**
     * Feeds search results into the dropdown. On error the list is emptied and loading is cleared
     * so the next query can proceed.
     */
    private class ResponseExchangeSubscriber extends Subscriber<Response<PageableResponse<Exchange>>> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "79");
                ConnectionCheck.showConnectServiceDialog(getActivity());
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                pagingHandler.setServiceLoading(false);
            } catch (Exception exception) {
                Log.d("onErrorTest", "e2" + exception.getMessage());
            }
        }

        @Override
        public void onNext(Response<PageableResponse<Exchange>> pageableResponseResponse) {
            Log.d("onnext", "24");
            // A reply marked as the first page replaces the list; later pages append to it.
            if (pageableResponseResponse.getResponse().getFirst()) {
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                pagingHandler.reset();
            }
            pagingHandler.newDataArrived(pageableResponseResponse);
            // A null content empties the list, including rows from earlier pages.
            if (pageableResponseResponse.getResponse().getContent() != null) {
                symbolArrayList.addAll(pageableResponseResponse.getResponse().getContent());
                adapterSymbol.notifyDataSetChanged();
            } else {
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
            }
            pagingHandler.setServiceLoading(false);
        }
    }

    /**
     * Searches again whenever the text changes. Text of at least R.integer.int_1 characters is
     * searched trimmed; emptying the field also discards the chosen symbol, the inputs and the
     * list, then runs an empty query.
     */
    private class searchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            if (charSequence.length() >= getResources().getInteger(R.integer.int_1)) {
                pagingHandler.reset();
                searchString = charSequence.toString().trim();
                serviceSearchExchange(searchString);
            } else if (charSequence.length() == 0) {
                addRowToRealTimePortfolioRequest = new AddRowToRealTimePortfolioRequest();
                clearTexts();
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                pagingHandler.reset();
                searchString = "";
                serviceSearchExchange(searchString);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Debounces the count field. Each change cancels the pending Timer, and after the edit a new
     * Timer parses the comma-free text into count DELAY ms later. calcValue runs only if a symbol
     * has been chosen.
     */
    private class countTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (timerCount != null) {
                timerCount.cancel();
            }
        }

        @Override
        public void afterTextChanged(final Editable s) {
            if (s.length() >= getResources().getInteger(R.integer.int_1)) {
                timerCount = new Timer();
                timerCount.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer thread; text that is not a number after removeComma
                        // makes the BigDecimal constructor throw there.
                        count = new BigDecimal(StringUtil.removeComma(s.toString()));
                        if (addRowToRealTimePortfolioRequest.getSymbolISIN() != null)
                            calcValue();
                    }
                }, DELAY);
            } else if (s.length() == 0) {
                // An empty field zeroes count without recalculating, so the value field keeps its
                // last total.
                count = BigDecimal.ZERO;
            }
        }
    }

    /**
     * Same debounce as countTextWatcher, but for price. It uses timerSearch and starts only once
     * the text has R.integer.int_2 characters.
     */
    private class priceTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (timerSearch != null) {
                timerSearch.cancel();
            }
        }

        @Override
        public void afterTextChanged(final Editable s) {
            if (s.length() >= getResources().getInteger(R.integer.int_2)) {
                timerSearch = new Timer();
                timerSearch.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        price = new BigDecimal(StringUtil.removeComma(s.toString()));
                        if (addRowToRealTimePortfolioRequest.getSymbolISIN() != null)
                            calcValue();
                    }
                }, DELAY);
            } else if (s.length() == 0) {
                // Only an empty field zeroes price. Text shorter than the int_2 threshold but not
                // empty leaves the last parsed price in place.
                price = BigDecimal.ZERO;
            }
        }
    }

}
