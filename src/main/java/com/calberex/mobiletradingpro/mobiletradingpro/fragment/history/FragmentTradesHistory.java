/*
 * Shows a paged list of trade history rows in a RecyclerView, loading 150 rows per page from
 * either an unfiltered order-list service or a filter service, chosen by serviceOwner. The scroll
 * listener, onResume, the event bus handler and the filter dialog each clear the shared list,
 * reset pagingHandler and call orderListService or orderListFilter to match serviceOwner. Both
 * calls deliver to ResponseOrderSubscriber, which appends pages or restarts on a first page. The
 * filter dialog gathers a symbol from a debounced autocomplete search, state and side spinners,
 * and from/to dates picked on a Persian calendar. It keeps them in fields that outlive the dialog,
 * so reopening shows them again and orderListFilter can reuse the request built on confirm.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.history;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityHistory;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.history.AdapterTradesHistory;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolio.AdapterSearchSymbolDropDown;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Sort;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.SortDirection;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.exchange.ExchangeCompanyRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.OrderListFilterRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.OrderListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.ReportType;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.OrderState;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceExchanges;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceOrderList;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceOrderListFilter;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianDatePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentTradesHistory extends FragmentBase {


    @BindView(R.id.rv_orders)

    RecyclerView rvTrades;
    @BindView(R.id.tv_no_data)
    CTextView tvNoData;
    /**
     * Opened in onCreateView on the "checkTokenExpire" preferences file; the editor is written
     * only by the order subscriber's error handler.
     */
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    private AdapterTradesHistory adapterTradesHistory;
    private AdapterSearchSymbolDropDown adapterSymbol;
    private AutoCompleteTextView edtSymbolName;
    private Setting setting = Setting.getInstance(getActivity());
    private Dialog filterDialog;
    private LinearLayoutManager mLayoutManager;
    private OrderListFilterRequest orderListFilterRequest;
    /**
     * The first two are refreshed on each downward scroll. datePickerCaller is FROM_DATE, TO_DATE
     * or 0 and tells the confirm button whether it is saving a picked date or applying the filter.
     */
    private int pastVisibleItems, visibleItemCount, datePickerCaller;
    /**
     * Persian year, month and day currently shown on the picker; confirm copies them into the from
     * or to fields.
     */
    private int lastYear = 0;
    private int lastMonth = 0;
    private int lastDay = 0;
    /**
     * A value of 0 means that end of the range is unset; close and reset put all six back to 0.
     */
    private int toYear = 0;
    private int toMonth = 0;
    private int toDay = 0;
    private int fromYear = 0;
    private int fromMonth = 0;
    private int fromDay = 0;
    private OrderState orderState;
    private OrderSide orderSide;
    private String symbolISIN, symbolISINName, searchString;
    private List<Order> tradesArrayList;
    /**
     * The two values serviceOwner takes once the view exists; they pick which service fetches the
     * next page.
     */
    private static final int FILTERED_ORDER = 102;
    private static final int NORMAL_ORDER = 101;
    /**
     * Page counter and loading flag shared by both order services, so switching between them must
     * reset it.
     */
    private PagingHandler<PageableResponse<Order>> pagingHandler = new PagingHandler<>();
    /**
     * Starts at 0 until onCreateView sets NORMAL_ORDER; onResume treats any value but
     * FILTERED_ORDER as unfiltered.
     */
    private int serviceOwner = 0;
    private List<Exchange> symbolArrayList = new ArrayList<>();
    /**
     * Separate paging state for the symbol search, so suggestions never disturb the trade list's
     * page.
     */
    private PagingHandler<PageableResponse<Exchange>> exchangePagingHandler = new PagingHandler<>();
    /**
     * Replaced by a new Timer after each text change, because a cancelled Timer cannot schedule
     * again; onDestroy cancels the current one.
     */
    private Timer timerSearch = new Timer();
    /**
     * Debounce delay in milliseconds between the last keystroke and the symbol search.
     */
    private static final long DELAY = 100L;
    private static final int FROM_DATE = 190;
    private static final int TO_DATE = 191;
    /**
     * lastDate is the picker date as Persian text and validDate its Gregorian string;
     * validFromDate and validToDate go into the request, while tempFromDate and tempToDate are
     * what the dialog shows.
     */
    private String lastDate = "", validDate, validFromDate, validToDate, tempFromDate, tempToDate;
    /**
     * True after a filter is applied. It blocks the bus reload, shows the reset button, restores
     * the spinner choices and makes the close button keep the chosen values.
     */
    private boolean inFilterSearch = false;
    /**
     * The pending symbol search; each new search unsubscribes it first, so only the latest
     * response fills the dropdown.
     */
    Subscription subSearch;

    public FragmentTradesHistory() {
        // Created once here, so the adapter made in onCreateView wraps this same list; every later
        // clear or addAll mutates it in place.
        tradesArrayList = new ArrayList<>();
    }

    public static FragmentTradesHistory newInstance() {
        return new FragmentTradesHistory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orders_history, container, false);
        // Binds rvTrades and tvNoData, which must happen before either is touched below.
        ButterKnife.bind(this, view);
        pref = getActivity().getSharedPreferences("checkTokenExpire", Context.MODE_PRIVATE);
        editor = pref.edit();
        adapterTradesHistory = new AdapterTradesHistory(tradesArrayList, getActivity());
        mLayoutManager = new LinearLayoutManager(getContext());
        rvTrades.setHasFixedSize(true);
        rvTrades.setLayoutManager(mLayoutManager);
        rvTrades.setItemAnimator(new DefaultItemAnimator());
        rvTrades.setNestedScrollingEnabled(true);
        rvTrades.setAdapter(adapterTradesHistory);
        // A new view always starts unfiltered at the first page.
        pagingHandler.reset();
        serviceOwner = NORMAL_ORDER;
        rvTrades.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls, dy above the int_0 resource, can ask for another page.
                if (dy > getResources().getInteger(R.integer.int_0)) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                    // The first visible position plus the visible count is the index just past the
                    // last visible row; for example, first visible 140 with 10 visible gives 150.
                    // pagingHandler decides from this whether to fetch the next page.
                    if (pagingHandler.shouldLoadNextPage(visibleItemCount + pastVisibleItems)) {
                        // The next page comes from the same service that filled the list, so
                        // filtered and unfiltered rows are never mixed.
                        if (serviceOwner == NORMAL_ORDER) {
                            orderListService();
                        } else if (serviceOwner == FILTERED_ORDER) {
                            orderListFilter();
                        }
                    }
                }
            }
        });
        return view;
    }

    /**
     * Every resume discards the shown rows and reloads page 0 from the service that filled the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        tradesArrayList.clear();
        adapterTradesHistory.notifyDataSetChanged();
        pagingHandler.reset();
        if (serviceOwner == FILTERED_ORDER) {
            orderListFilter();
        } else {
            orderListService();
        }
    }

    @Override
    public void onDestroy() {
        // Drops any pending debounced search so it cannot run after the fragment is gone.
        timerSearch.cancel();
        super.onDestroy();
    }

    private void orderListService() {

        // Asks for TRADES rows, 150 per page, sorted descending with no field named, at the page
        // pagingHandler currently holds.
        OrderListRequest orderListRequest = new OrderListRequest();
        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.DESC);
        pageable.setSize(150L);
        pageable.setPage(pagingHandler.getPage());
        pageable.setSort(sort);
        orderListRequest.setPageable(pageable);
        orderListRequest.setReportType(ReportType.TRADES);
        // The language is set only when the setting matches the English or Farsi string; any other
        // setting leaves it unset.
        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            orderListRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_EN));
        } else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            orderListRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        }
        // The progress indicator is stopped by ResponseOrderSubscriber in both onNext and onError.
        ActivityHistory.startProgress();
        // Marks a request in flight until the subscriber clears the flag, so the scroll listener's
        // check sees it.
        pagingHandler.setServiceLoading(true);
        // The network call runs on a new thread and results come back on the main thread, because
        // the subscriber updates views.
        ServiceFactory.createRetrofitService(
                ServiceOrderList.class, ConstantApp.getServiceUrl("not_rlc"), "order-list-with-total-value", getActivity()
        ).resp(orderListRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseOrderSubscriber());
    }

    @Override
    protected void handlerBus(@NonNull Object event) {
        super.handlerBus(event);
        // Reloads the unfiltered list from page 0 when the matching message arrives, ignoring
        // case. The event is skipped while a filter is active, so the filtered rows stay on
        // screen.
        if (event instanceof Events.EventGetBothOrdersReceived && ((Events.EventGetBothOrdersReceived) event).getMessage().equalsIgnoreCase("getbothordersReceived") && !inFilterSearch) {

            tradesArrayList.clear();
            adapterTradesHistory.notifyDataSetChanged();
            pagingHandler.reset();
            serviceOwner = NORMAL_ORDER;
            orderListService();
        }
        // Only filter requests for view pager page 2 open this fragment's dialog.
        if (event instanceof Events.EventHistoryFilter && ((Events.EventHistoryFilter) event).getViewPagerNum() == 2) {
            showFilterDialog();
        }
    }

    /**
     * Returns to the unfiltered list from page 0. inFilterSearch is cleared only after the request
     * has been started.
     */
    private void removeFilters() {
        serviceOwner = NORMAL_ORDER;
        tradesArrayList.clear();
        adapterTradesHistory.notifyDataSetChanged();
        pagingHandler.reset();
        orderListService();

        inFilterSearch = false;

    }

    private void showFilterDialog() {
        // A new dialog is built on every call; the filter fields below carry the previous choices
        // into it.
        filterDialog = new Dialog(getActivity());
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(true);
        View view = getLayoutInflater().inflate(R.layout.dialog_history_filter, null);
        RelativeLayout middleLayout = (RelativeLayout) view.findViewById(R.id.middleRelativeLayout);
        LinearLayout layoutEditDateTime = (LinearLayout) view.findViewById(R.id.lin_date_time_ed);
        ImageView imgClose = (ImageView) view.findViewById(R.id.imgClose);
        CButton btnConfirm = (CButton) view.findViewById(R.id.bt_ok);
        CButton btnReset = (CButton) view.findViewById(R.id.btn_reset);
        edtSymbolName = (AutoCompleteTextView) view.findViewById(R.id.edtSymbol);
        Spinner spinnerState = (Spinner) view.findViewById(R.id.spinnerOrderState);
        Spinner spinnerType = (Spinner) view.findViewById(R.id.spinnerOrderType);

        CTextView txtFrom = (CTextView) view.findViewById(R.id.txtFromDateValue);
        CTextView txtTo = (CTextView) view.findViewById(R.id.txtToDateValue);
        PersianDatePicker datePicker = (PersianDatePicker) view.findViewById(R.id.date_picker);
        // Prefills the symbol and both date labels from the last values kept in the fields.
        edtSymbolName.setText(symbolISINName);
        txtFrom.setText(tempFromDate);
        txtTo.setText(tempToDate);
        // Reset is offered only while a filter is applied.
        if (inFilterSearch) {
            btnReset.setVisibility(View.VISIBLE);
        } else {
            btnReset.setVisibility(View.GONE);
        }

        // The adapter wraps the shared symbolArrayList, so the search subscriber fills it by
        // mutating that list.
        adapterSymbol = new AdapterSearchSymbolDropDown(getActivity(), R.layout.item_auto_complete_symbol, symbolArrayList);
        edtSymbolName.addTextChangedListener(new searchTextWatcher());
        // Clicking the field empties the suggestions and resets paging. The empty search string is
        // shorter than two characters, so serviceSearchExchange sends no request.
        edtSymbolName.setOnClickListener(view14 -> {
            symbolArrayList.clear();
            exchangePagingHandler.reset();
            searchString = "";
            serviceSearchExchange(searchString);
        });
        // Only choosing a suggestion sets symbolISIN; typed text alone leaves the previous ISIN in
        // place.
        edtSymbolName.setOnItemClickListener((adapterView, view12, i, l) -> {
            Exchange selectedSymbol = (Exchange) adapterView.getItemAtPosition(i);
            symbolISIN = selectedSymbol.getSymbolISIN();
            symbolISINName = selectedSymbol.getSymbolCompleteName();
        });

        // Seeds the working date from what the picker shows, so confirming without moving the
        // picker still stores a date.
        validDate = StringUtil.convertShamsiToMiladiDateString(datePicker.getDisplayPersianDate().getPersianYear(),
                datePicker.getDisplayPersianDate().getPersianMonth(), datePicker.getDisplayPersianDate().getPersianDay());
        lastDate = datePicker.getDisplayPersianDate().getPersianShortDate();
        lastDay = datePicker.getDisplayPersianDate().getPersianDay();
        lastMonth = datePicker.getDisplayPersianDate().getPersianMonth();
        lastYear = datePicker.getDisplayPersianDate().getPersianYear();
        // Each picker change updates the Persian parts and the Gregorian string. lastDate is built
        // as year/month/day with no zero padding.
        datePicker.setOnDateChangedListener((year, month, day) -> {
            lastDate = year + "/" + month + "/" + day;
            lastDay = day;
            lastMonth = month;
            lastYear = year;
            validDate = StringUtil.convertShamsiToMiladiDateString(year, month, day);
        });
        // Remembers which end is being edited and swaps the form for the picker; the confirm
        // button then stores the date.
        txtFrom.setOnClickListener(v -> {
            datePickerCaller = FROM_DATE;
            middleLayout.setVisibility(View.INVISIBLE);
            layoutEditDateTime.setVisibility(View.VISIBLE);
        });
        txtTo.setOnClickListener(v -> {
            datePickerCaller = TO_DATE;
            middleLayout.setVisibility(View.INVISIBLE);
            layoutEditDateTime.setVisibility(View.VISIBLE);
        });
        // Spinners list the enum values in declaration order, so an item's position equals its
        // ordinal, which the restore below relies on.
        ArrayAdapter<OrderState> stateAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_list_spinner_wheel, R.id.tv_name, OrderState.values());
        ArrayAdapter<OrderSide> typeAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_list_spinner_wheel, R.id.tv_name, OrderSide.values());
        spinnerState.setAdapter(stateAdapter);
        spinnerType.setAdapter(typeAdapter);
        // Earlier spinner choices are restored only while a filter is active; otherwise the
        // spinners show their first item.
        if (orderState != null && inFilterSearch) spinnerState.setSelection(orderState.ordinal());
        if (orderSide != null && inFilterSearch)
            spinnerType.setSelection(orderSide.ordinal());

        CTextView tv_dialog_title = (CTextView) view.findViewById(R.id.dialog_title_tv);
        RelativeLayout dialog_layout = (RelativeLayout) view.findViewById(R.id.dialog_layout);
        // The theme flag is a Boolean that may be null, in which case the layout's own background
        // and colors stay. True picks the light variants.
        if (null != setting.getStateTheme()) {
            if (setting.getStateTheme()) {
                dialog_layout.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b_light));
                tv_dialog_title.setTextColor(getResources().getColor(R.color.color_green_5));
                btnConfirm.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                dialog_layout.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b));
                tv_dialog_title.setTextColor(getResources().getColor(R.color.color_white));
                btnConfirm.setTextColor(getResources().getColor(R.color.color_white));
            }
        }

        // With no filter applied, closing discards the draft symbol and dates. With a filter
        // applied they are kept, so the dialog reopens showing what is in effect.
        imgClose.setOnClickListener(view1 -> {
            if (!inFilterSearch) {
                symbolISINName = "";
                symbolISIN = (String) ConstantApp.ISNULL;
                validFromDate = (String) ConstantApp.ISNULL;
                validToDate = (String) ConstantApp.ISNULL;
                lastDate = (String) ConstantApp.ISNULL;
                tempFromDate = (String) ConstantApp.ISNULL;
                tempToDate = (String) ConstantApp.ISNULL;
                fromYear = fromMonth = fromDay = toYear = toMonth = toDay = 0;
                datePickerCaller = getResources().getInteger(R.integer.int_0);

            }
            filterDialog.dismiss();

        });
        // Goes back to the unfiltered list through removeFilters and clears every filter field,
        // validDate included, before closing.
        btnReset.setOnClickListener(view1 -> {
            serviceOwner = NORMAL_ORDER;
            removeFilters();
            inFilterSearch = false;
            symbolISINName = "";
            symbolISIN = (String) ConstantApp.ISNULL;
            validDate = (String) ConstantApp.ISNULL;
            validFromDate = (String) ConstantApp.ISNULL;
            validToDate = (String) ConstantApp.ISNULL;
            lastDate = (String) ConstantApp.ISNULL;
            tempFromDate = (String) ConstantApp.ISNULL;
            tempToDate = (String) ConstantApp.ISNULL;
            fromYear = fromMonth = fromDay = toYear = toMonth = toDay = 0;
            datePickerCaller = getResources().getInteger(R.integer.int_0);
            filterDialog.dismiss();
        });
        // While the picker is open, datePickerCaller is non-zero and confirm stores the picked
        // date into the chosen end, then returns to the form. Otherwise confirm checks the range
        // and applies the filter.
        btnConfirm.setOnClickListener(view1 -> {
            if (datePickerCaller > 0) {
                switch (datePickerCaller) {
                    case FROM_DATE:
                        validFromDate = validDate;
                        tempFromDate = lastDate;
                        fromDay = lastDay;
                        fromMonth = lastMonth;
                        fromYear = lastYear;
                        txtFrom.setText(tempFromDate);
                        middleLayout.setVisibility(View.VISIBLE);
                        layoutEditDateTime.setVisibility(View.INVISIBLE);
                        break;
                    case TO_DATE:
                        validToDate = validDate;
                        tempToDate = lastDate;
                        toDay = lastDay;
                        toMonth = lastMonth;
                        toYear = lastYear;
                        txtTo.setText(tempToDate);
                        middleLayout.setVisibility(View.VISIBLE);
                        layoutEditDateTime.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        // Reached only if datePickerCaller holds a non-zero value other than
                        // FROM_DATE or TO_DATE.
                        throw new IllegalArgumentException("wrong date state");
                }
                // Back to 0, so the next press applies the filter instead of storing a date.
                datePickerCaller = getResources().getInteger(R.integer.int_0);
            } else {
                // Unset ends stay 0. The range is checked only when an end date is set; with only
                // an end date set, the check passes.
                if (toYear == 0 || dateCompare(fromYear, fromMonth, fromDay, toYear, toMonth, toDay)) {
                    // Clearing the symbol text drops the symbol filter, even if a suggestion had
                    // been chosen before.
                    if (edtSymbolName.getText().toString().length() == 0) {
                        symbolISINName = (String) ConstantApp.ISNULL;
                        symbolISIN = (String) ConstantApp.ISNULL;
                    }
                    // Every applied filter carries a state and a side, because the spinners always
                    // have a selection.
                    orderState = (OrderState) spinnerState.getSelectedItem();
                    orderSide = (OrderSide) spinnerType.getSelectedItem();
                    // A new request is built on each apply. orderListFilter later adds paging and
                    // language to this same object, and scrolling and onResume reuse it.
                    orderListFilterRequest = new OrderListFilterRequest();
                    orderListFilterRequest.setSymbolISIN(symbolISIN);
                    orderListFilterRequest.setOrderState(orderState);
                    orderListFilterRequest.setOrderSide(orderSide);
                    orderListFilterRequest.setFromDate(validFromDate);
                    orderListFilterRequest.setToDate(validToDate);
                    serviceOwner = FILTERED_ORDER;
                    datePickerCaller = getResources().getInteger(R.integer.int_0);
                    inFilterSearch = true;
                    serviceOwner = FILTERED_ORDER;
                    // The old rows and page count go before the filtered page 0 is requested, so
                    // no unfiltered rows remain.
                    tradesArrayList.clear();

                    adapterTradesHistory.notifyDataSetChanged();
                    pagingHandler.reset();
                    orderListFilter();
                    inFilterSearch = true;
                    filterDialog.dismiss();

                } else {
                    // Shown when the from date falls after the to date; the dialog stays open for
                    // correction.
                    showToast(getResources().getString(R.string.date_error));
                }
            }
        });
        filterDialog.setContentView(view);
        filterDialog.show();


    }

    private void showToast(String textToast) {
        // Builds a short toast with the app's own layout instead of the default text toast.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,
                (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
        CTextView textView = (CTextView) layout.findViewById(R.id.tv_text_toast);
        textView.setText(textToast);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Compares year, then month, then day, and returns true when from is on or before to, equal
     * dates included. For example, from (3, 7, 12) and to (3, 7, 9): years and months tie and 12 >
     * 9, so false. An unset from year of 0 passes any set to date.
     */
    private Boolean dateCompare(int fromYear, int fromMonth, int fromDay, int toYear, int toMonth, int toDay) {
        if (fromYear > toYear) {
            return false;
        }
        if (fromYear == toYear) {
            if (fromMonth > toMonth) {
                return false;
            }
            if (fromMonth == toMonth) {
                if (fromDay > toDay) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Searches symbols only for text of two or more characters, sorted ascending by the title
     * field, 200 per page. The page number is read from exchangePagingHandler, which the response
     * updates.
     */
    private void serviceSearchExchange(String searchChar) {
        // The single search text is both the request text and what the dropdown will match.
        if (searchChar.length() > 1) {
            ExchangeCompanyRequest exchangeRequest = new ExchangeCompanyRequest();
            Pageable pageable = new Pageable();
            Sort sort = new Sort();
            sort.setDirection(SortDirection.ASC);
            // Sorts on the field named by the field_title string resource.
            sort.setForField(getResources().getString(R.string.field_title));
            pageable.setSize(200L);
            pageable.setPage(exchangePagingHandler.getPage());
            pageable.setSort(sort);
            exchangeRequest.setPageable(pageable);
            exchangeRequest.setText(searchChar);
            if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
                exchangeRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_EN));
            } else if (setting.getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
                exchangeRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));
            }
            exchangePagingHandler.setServiceLoading(true);

            ServiceExchanges searchExchanges = ServiceFactory.createRetrofitService(
                    ServiceExchanges.class, ConstantApp.getServiceUrl("not_rlc"), "exchanges", getActivity()
            );
            // Cancels the previous search's subscription, so an older and slower response cannot
            // overwrite newer suggestions.
            if (subSearch != null) {
                subSearch.unsubscribe();
            }
            subSearch = searchExchanges.resp(exchangeRequest)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseExchangeSubscriber());

        }

    }

    /**
     * Needs orderListFilterRequest from the confirm button; each call sets the current page and
     * language on that same request object.
     */
    private void orderListFilter() {
        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.DESC);
        pageable.setSize(150L);
        pageable.setPage(pagingHandler.getPage());
        pageable.setSort(sort);
        orderListFilterRequest.setPageable(pageable);
        orderListFilterRequest.setReportType(ReportType.TRADES);
        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            orderListFilterRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_EN));
        } else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            orderListFilterRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        }
        ActivityHistory.startProgress();
        pagingHandler.setServiceLoading(true);
        ServiceFactory.createRetrofitService(
                ServiceOrderListFilter.class, ConstantApp.getServiceUrl("not_rlc"), "order-list-by-filters", getActivity()
        ).resp(orderListFilterRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseOrderSubscriber());
    }

    /**
     * One instance is created per request and serves both order services, since both return pages
     * of Order.
     */
    private class ResponseOrderSubscriber extends Subscriber<Response<PageableResponse<Order>>> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "47");
            Logger.d(e.getMessage());
            ActivityHistory.stopProgress();
            pagingHandler.setServiceLoading(false);
            ConnectionCheck.checkTokenExpire(getActivity(), e);
            editor.putInt("pagenumber", 8);
            editor.apply();
        }

        @Override
        public void onNext(Response<PageableResponse<Order>> listResponse) {
            Log.d("onnext", "40");
            // Only successful responses change the list.
            if (NullChecker.NotNull(listResponse) & listResponse.isSuccessful()) {
                // A first page restarts the list and the page count before newDataArrived records
                // this page, so only its rows are shown.
                if (listResponse.getResponse().getFirst()) {
                    tradesArrayList.clear();
                    adapterTradesHistory.notifyDataSetChanged();
                    pagingHandler.reset();
                }
                // Records this page in pagingHandler; the next request reads its page number from
                // there.
                pagingHandler.newDataArrived(listResponse);
                if (listResponse.getResponse().getContent() != null) {
                    tvNoData.setVisibility(View.GONE);
                    rvTrades.setVisibility(View.VISIBLE);
                    // Inserts only the new range. For example, with 150 rows present and 150
                    // arriving, items 150 through 299 are announced as inserted at 150.
                    int currentSize = tradesArrayList.size();
                    tradesArrayList.addAll(listResponse.getResponse().getContent());
                    adapterTradesHistory.notifyItemRangeInserted(currentSize, tradesArrayList.size() - currentSize);
                } else {
                    // Null content on page 0 means there are no trades, so the empty message
                    // replaces the list; on later pages the rows already shown stay.
                    if (pagingHandler.getPage() == 0) {
                        tradesArrayList.clear();
                        adapterTradesHistory.notifyDataSetChanged();
                        tvNoData.setVisibility(View.VISIBLE);
                        rvTrades.setVisibility(View.GONE);
                    }

                }
            }
            // Runs for unsuccessful responses too, so the loading flag and the progress indicator
            // never stay on.
            pagingHandler.setServiceLoading(false);
            ActivityHistory.stopProgress();
        }
    }

    /**
     * Fills the symbol dropdown from the exchange search, page by page, through
     * exchangePagingHandler.
     */
    private class ResponseExchangeSubscriber extends Subscriber<Response<PageableResponse<Exchange>>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "121");

                ConnectionCheck.showConnectServiceDialog(getActivity());
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                ConnectionCheck.checkTokenExpire(getActivity(), e);
                pagingHandler.setServiceLoading(false);
            } catch (Exception ex) {
                Log.d("onErrorTest", "e2" + ex.getMessage());

            }
        }

        @Override
        public void onNext(Response<PageableResponse<Exchange>> response) {
            Log.d("onnext", "24");
            // A first page replaces the earlier suggestions and restarts the search paging.
            if (response.getResponse().getFirst()) {
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                exchangePagingHandler.reset();
            }
            // Records the page in exchangePagingHandler, whose page number the next search request
            // reads.
            exchangePagingHandler.newDataArrived(response);
            if (response.getResponse().getContent() != null) {

                symbolArrayList.addAll(response.getResponse().getContent());
            } else {
                // Null content leaves the dropdown empty instead of showing the previous
                // suggestions.
                symbolArrayList.clear();
            }
            // The adapter is attached on each response, so the field filters against the list just
            // received.
            edtSymbolName.setAdapter(adapterSymbol);
            adapterSymbol.notifyDataSetChanged();
            exchangePagingHandler.setServiceLoading(false);
        }
    }

    /**
     * Debounces typing: each change cancels the pending timer and a new one schedules the search
     * after DELAY. Fast typing therefore sends only the last text.
     */
    private class searchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (timerSearch != null)
                timerSearch.cancel();
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // The threshold comes from the int_1 resource; serviceSearchExchange still sends
            // nothing for text shorter than two characters.
            if (s.length() >= getResources().getInteger(R.integer.int_1)) {
                timerSearch = new Timer();
                // The Timer's background thread only waits out the delay; the search itself is
                // posted to the main thread.
                timerSearch.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        edtSymbolName.post(() -> {
                            // Resets the search paging so the new text starts at page 0, and trims
                            // the text before sending it.
                            exchangePagingHandler.reset();
                            searchString = s.toString().trim();
                            serviceSearchExchange(searchString);
                        });
                    }
                }, DELAY);
            } else if (s.length() == 0) {
                // Clearing the field empties the suggestions at once, without waiting for the
                // timer.
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                exchangePagingHandler.reset();
                searchString = "";
                serviceSearchExchange(searchString);

            }
        }
    }
}
