/*
 * Shows the account's order history as a paged, newest-first list and lets the user filter it,
 * search symbols and cancel an order. onCreateView builds the list and a scroll listener.
 * onResume, bus events and the filter dialog reset the shared list and pagingHandler, then call
 * orderListService or orderListFilter. Both requests deliver their replies to
 * ResponseOrderSubscriber, while serviceOwner and inFilterSearch record which request is current
 * so that scrolling and resuming repeat it. The filter dialog keeps its picked symbol, dates, side
 * and state in fields that survive between openings, and a debounced TextWatcher drives the symbol
 * search through serviceSearchExchange.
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
import android.widget.AdapterView;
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
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.history.AdapterOrdersHistory;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolio.AdapterSearchSymbolDropDown;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Sort;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.SortDirection;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteOrder.CancelOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.exchange.ExchangeCompanyRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.OrderListFilterRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.OrderListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.ReportType;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.OrderState;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceDeleteOrder;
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
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ApprovalDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment holding one orders list that both the plain and the filtered request append to; the
 * fields below carry filter choices from one opening of the filter dialog to the next.
 */
@SuppressWarnings("ALL")
public class FragmentOrdersHistory extends FragmentBase {

    @BindView(R.id.tv_no_data)
    CTextView tvNoData;
    /**
     * Rebuilt on each showFilterDialog call; the dialog's listeners dismiss it through this field.
     */
    private Dialog filterDialog;
    /**
     * Persian year, month and day last shown or picked on the date picker; they are copied into
     * the from or to fields only when the user confirms.
     */
    private int lastYear = 0;
    private int lastMonth = 0;
    private int lastDay = 0;
    /**
     * Confirmed to date; toYear stays 0 until one is confirmed, and the accept handler skips the
     * range check while it is 0.
     */
    private int toYear = 0;
    private int toMonth = 0;
    private int toDay = 0;
    /**
     * Confirmed from date; with none confirmed it stays 0, which dateCompare accepts against any
     * to year above 0.
     */
    private int fromYear = 0;
    private int fromMonth = 0;
    private int fromDay = 0;
    /**
     * Side and state chosen in the spinners, sent with the filter, and put back into the spinners
     * when the dialog reopens while a filter is applied.
     */
    private OrderSide orderSide;
    private OrderState orderState;
    /**
     * validDate is the converted string for the picker's current date; it is copied into
     * validFromDate or validToDate, which are the values sent in OrderListFilterRequest.
     */
    private String validDate;
    private String validFromDate;
    private String validToDate;
    /**
     * symbolISIN is sent with the filter; symbolISINName is only shown in the symbol box when the
     * dialog reopens.
     */
    private String symbolISIN;
    private String symbolISINName;
    /**
     * Short-date text of the confirmed from and to dates, shown in the dialog's date labels.
     */
    private String tempFromDate;
    private String tempToDate;
    /**
     * Values of serviceOwner that tell the scroll listener which request to repeat for the next
     * page.
     */
    private static final int NORMAL_ORDER = 101;
    private static final int FILTERED_ORDER = 102;
    /**
     * Backing list handed to adapterOrdersHistory itself, so changes to it are reported to the
     * adapter with notify calls.
     */
    private List<Order> ordersArrayList = new ArrayList<>();
    @BindView(R.id.rv_orders)
    RecyclerView rvOrders;
    private AdapterOrdersHistory adapterOrdersHistory;
    private LinearLayoutManager mLayoutManager;
    private int visibleItemCount;
    private int pastVisibleItems;
    /**
     * Paging state for the orders list, shared by the plain and the filtered request: it supplies
     * the page number, holds a loading flag set around each call, and decides when to load more.
     */
    private PagingHandler<PageableResponse<Order>> pagingHandler = new PagingHandler<>();
    /**
     * Holds NORMAL_ORDER or FILTERED_ORDER once onCreateView has run.
     */
    private int serviceOwner = 0;
    private OrderListFilterRequest orderListFilterRequest;
    /**
     * Results of the symbol search, shown through adapterSymbol and paged by
     * exchangePagingHandler, separately from the orders.
     */
    private List<Exchange> symbolArrayList = new ArrayList<>();
    private PagingHandler<PageableResponse<Exchange>> exchangePagingHandler = new PagingHandler<>();
    private AutoCompleteTextView edtSymbolName;
    /**
     * Debounce timer for the symbol box, cancelled on each keystroke and in onDestroy.
     */
    private Timer timerSearch = new Timer();
    /**
     * Milliseconds between the last edit in the symbol box and the symbol search.
     */
    private static final long DELAY = 100;
    private AdapterSearchSymbolDropDown adapterSymbol;
    private String searchString;
    /**
     * Values of datePickerCaller that record which date label opened the date picker.
     */
    private static final int FROM_DATE = 190;
    private static final int TO_DATE = 191;
    private int datePickerCaller;
    /**
     * Short-date text of the picker's current date, copied to tempFromDate or tempToDate on
     * confirm.
     */
    private String lastDate = "";
    /**
     * True from applying a filter until it is removed; it chooses the filtered request in onResume
     * and blocks the full reload in handlerBus.
     */
    private boolean inFilterSearch = false;
    ExceptionDialog netWorkDialog;
    ApprovalDialog approvalDialog;
    /**
     * Preferences file named checkTokenExpire and its editor, opened in onCreateView;
     * ResponseOrderSubscriber.onError writes to them.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Setting instance read by serviceSearchExchange for the language and by showFilterDialog for
     * the theme.
     */
    private Setting setting = Setting.getInstance(getActivity());

    /**
     * empty constructor
     */
    public FragmentOrdersHistory() {
    }

    /**
     * Returns a new instance of fragment {@link FragmentOrdersHistory}.
     *
     * @return
     */
    public static FragmentOrdersHistory newInstance() {
        return new FragmentOrdersHistory();
    }

    /**
     * Sets up the orders list and loads the next page when scrolled near its end.
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orders_history, container, false);
        // Binding has to run before rvOrders or tvNoData is used, here or in any response handler.
        ButterKnife.bind(FragmentOrdersHistory.this, view);
        pref = getActivity().getSharedPreferences("checkTokenExpire", Context.MODE_PRIVATE);
        editor = pref.edit();
        // The adapter holds ordersArrayList itself, so later edits to that list appear after a
        // notify call.
        adapterOrdersHistory = new AdapterOrdersHistory(ordersArrayList, getActivity());
        mLayoutManager = new LinearLayoutManager(getContext());
        rvOrders.setLayoutManager(mLayoutManager);
        rvOrders.setItemAnimator(new DefaultItemAnimator());
        rvOrders.setAdapter(adapterOrdersHistory);
        rvOrders.setNestedScrollingEnabled(true);
        // Paging starts from the first page and the plain list is marked as current; the first
        // request is sent by onResume, not here.
        pagingHandler.reset();
        serviceOwner = NORMAL_ORDER;
        rvOrders.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls, with dy above the int_0 resource value, can trigger
                // paging.
                if (dy > getResources().getInteger(R.integer.int_0)) {
                    visibleItemCount = mLayoutManager.getChildCount();
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                    // The sum is the position just past the last visible row; for example, 10 rows
                    // on screen starting at position 140 gives 150, which
                    // pagingHandler.shouldLoadNextPage judges.
                    if (pagingHandler.shouldLoadNextPage(visibleItemCount + pastVisibleItems)) {
                        // Repeats whichever request built the current list, so a filtered list
                        // keeps paging with the same filter.
                        if (serviceOwner == (NORMAL_ORDER)) {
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

    @Override
    public void onResume() {
        super.onResume();
        // Each resume clears the rows and requests the current list again, filtered while a
        // filter is applied, from a reset paging state.
        ordersArrayList.clear();
        adapterOrdersHistory.notifyDataSetChanged();
        pagingHandler.reset();
        if (inFilterSearch) {
            orderListFilter();
        } else {
            orderListService();
        }
    }

    @Override
    public void onDestroy() {
        // Stops a pending symbol search so that it does not run after the fragment is destroyed.
        timerSearch.cancel();
        super.onDestroy();
    }

    /**
     * Builds the unfiltered request for the page that pagingHandler holds: 150 orders per page,
     * sorted descending, report type ALL_ORDERS.
     */
    private void orderListService() {
        OrderListRequest orderListRequest = new OrderListRequest();
        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.DESC);
        pageable.setSize(150L);
        pageable.setPage(pagingHandler.getPage());
        pageable.setSort(sort);
        orderListRequest.setPageable(pageable);
        orderListRequest.setReportType(ReportType.ALL_ORDERS);
        // The language code follows the app setting; a setting that is neither English nor Farsi
        // leaves the request's language unset.
        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            orderListRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_EN));
        } else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            orderListRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        }
        // Progress and the loading flag are turned on before subscribing; ResponseOrderSubscriber
        // turns both off in onNext and in onError.
        ActivityHistory.startProgress();
        pagingHandler.setServiceLoading(true);
        // The call runs on a new thread and its result is delivered on the main thread, where the
        // subscriber touches views.
        ServiceFactory.createRetrofitService(ServiceOrderList.class, ConstantApp.getServiceUrl("not_rlc"), "order-list-with-total-value", getActivity())
                .resp(orderListRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseOrderSubscriber());
    }

    /**
     * Shared by orderListService and orderListFilter, so both requests write into the same list
     * and the same paging state.
     */
    private class ResponseOrderSubscriber extends Subscriber<Response<PageableResponse<Order>>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "49");
            Logger.d(e.getMessage());
            // Clears progress and the loading flag so scrolling can try again, lets
            // ConnectionCheck inspect the error for token expiry, then stores 7 under pagenumber
            // in the checkTokenExpire preferences.
            ActivityHistory.stopProgress();
            pagingHandler.setServiceLoading(false);
            ConnectionCheck.checkTokenExpire(getActivity(), e);
            editor.putInt("pagenumber", 7);
            editor.apply();
        }

        @Override
        public void onNext(Response<PageableResponse<Order>> response) {
            Log.d("onnext", "42");
            // A null or unsuccessful response leaves the list unchanged; the loading flag and
            // progress below are still cleared.
            if (NullChecker.NotNull(response) && response.isSuccessful()) {
                // A first page replaces what is shown: clearing here stops a reload from appending
                // to old rows, and the reset comes before newDataArrived so paging restarts from
                // this page.
                if (response.getResponse().getFirst()) {
                    ordersArrayList.clear();
                    adapterOrdersHistory.notifyDataSetChanged();
                    pagingHandler.reset();
                }
                pagingHandler.newDataArrived(response);
                if (response.getResponse().getContent() != null) {
                    tvNoData.setVisibility(View.GONE);
                    rvOrders.setVisibility(View.VISIBLE);
                    // Example: with 150 rows held and 150 arriving, size is 150 and the inserted
                    // range covers positions 150 to 299.
                    int size = ordersArrayList.size();
                    ordersArrayList.addAll(response.getResponse().getContent());
                    adapterOrdersHistory.notifyItemRangeInserted(size, ordersArrayList.size() - size);
                } else {
                    // Null content on the first page means there are no orders; null content on a
                    // later page leaves the rows already shown.
                    if (pagingHandler.getPage() == 0) {
                        ordersArrayList.clear();
                        adapterOrdersHistory.notifyDataSetChanged();
                        tvNoData.setVisibility(View.VISIBLE);
                        rvOrders.setVisibility(View.GONE);
                    }
                }
            }
            // Cleared last, so the scroll listener cannot request another page while this one is
            // being added.
            pagingHandler.setServiceLoading(false);
            ActivityHistory.stopProgress();
        }
    }

    /**
     * Uses the same paging, sort, report type and language as orderListService, but sets them on
     * the stored orderListFilterRequest. That request is built only in the filter dialog's accept
     * handler, which also sets inFilterSearch and serviceOwner, so every caller reaches this only
     * after a filter was applied. Reusing the request keeps the symbol, state, side and dates for
     * each later page.
     */
    private void orderListFilter() {
        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.DESC);
        pageable.setSize(150L);
        pageable.setPage(pagingHandler.getPage());
        pageable.setSort(sort);
        orderListFilterRequest.setPageable(pageable);
        orderListFilterRequest.setReportType(ReportType.ALL_ORDERS);
        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            orderListFilterRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_EN));
        } else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            orderListFilterRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        }
        ActivityHistory.startProgress();
        pagingHandler.setServiceLoading(true);
        ServiceFactory.createRetrofitService(ServiceOrderListFilter.class, ConstantApp.getServiceUrl("not_rlc"), "order-list-by-filters", getActivity())
                .resp(orderListFilterRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseOrderSubscriber());
    }

    /**
     * Handles events from the bus: reloads the orders list, asks to confirm
     * an order cancellation, or shows the filter dialog.
     *
     * @param event
     */
    @Override
    protected void handlerBus(@NonNull Object event) {
        // The three event types are tested one after another rather than as else branches, so one
        // event object is checked against all of them.
        super.handlerBus(event);
        if (event instanceof Events.EventGetBothOrdersReceived) {
            // The reload is skipped while a filter is applied, so the filtered list is not
            // replaced by the full one.
            if (((Events.EventGetBothOrdersReceived) event).getMessage().equalsIgnoreCase("getbothordersReceived")) {
                if (!inFilterSearch) {
                    ordersArrayList.clear();
                    adapterOrdersHistory.notifyDataSetChanged();
                    pagingHandler.reset();
                    serviceOwner = NORMAL_ORDER;
                    orderListService();
                }
            }
        }
        if (event instanceof Events.EventDeleteOrder) {
            // A new ApprovalDialog is made for each delete event; only its accept button is wired,
            // and it sends the order id carried by the event and then dismisses the dialog.
            approvalDialog = new ApprovalDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.op_order_cancel_order_confirm));
            approvalDialog.show();
            approvalDialog.acceptButton.setOnClickListener(v -> {
                deleteOrderService(((Events.EventDeleteOrder) event).getOrderId());
                approvalDialog.dismiss();
            });
        }
        if (event instanceof Events.EventHistoryFilter) {
            // Only a viewPagerNum of 1 opens this fragment's filter dialog.
            if (((Events.EventHistoryFilter) event).getViewPagerNum() == 1) {
                showFilterDialog();
            }
        }
    }

    /**
     * Returns to the unfiltered list from its first page; inFilterSearch is cleared after the
     * request is sent.
     */
    private void removeFilters() {
        serviceOwner = NORMAL_ORDER;
        ordersArrayList.clear();
        adapterOrdersHistory.notifyDataSetChanged();
        pagingHandler.reset();
        orderListService();
        inFilterSearch = false;
    }

    private void showFilterDialog() {
        // Each call builds a new dialog with new listeners; values carried over come from the
        // fragment fields, not from an earlier dialog.
        filterDialog = new Dialog(getActivity());
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(true);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_history_filter, null);
        RelativeLayout middleLayout = (RelativeLayout) dialogView.findViewById(R.id.middleRelativeLayout);
        LinearLayout dateTimeLayout = (LinearLayout) dialogView.findViewById(R.id.lin_date_time_ed);
        ImageView closeImage = (ImageView) dialogView.findViewById(R.id.imgClose);
        CButton acceptButton = (CButton) dialogView.findViewById(R.id.bt_ok);
        CButton deleteButton = (CButton) dialogView.findViewById(R.id.btn_reset);
        edtSymbolName = (AutoCompleteTextView) dialogView.findViewById(R.id.edtSymbol);
        Spinner spinnerOrderState = (Spinner) dialogView.findViewById(R.id.spinnerOrderState);
        Spinner spinnerOrderType = (Spinner) dialogView.findViewById(R.id.spinnerOrderType);
        CTextView txtFromDateValue = (CTextView) dialogView.findViewById(R.id.txtFromDateValue);
        CTextView txtToDateValue = (CTextView) dialogView.findViewById(R.id.txtToDateValue);
        PersianDatePicker datePicker = (PersianDatePicker) dialogView.findViewById(R.id.date_picker);
        // Fills the symbol box and the date labels with the last picked values.
        edtSymbolName.setText(symbolISINName);
        txtFromDateValue.setText(tempFromDate);
        txtToDateValue.setText(tempToDate);
        // The reset button appears only while a filter is applied.
        if (inFilterSearch) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
        // adapterSymbol wraps symbolArrayList but is attached to the box only when search results
        // arrive.
        adapterSymbol = new AdapterSearchSymbolDropDown(getActivity(), R.layout.item_auto_complete_symbol, symbolArrayList);
        edtSymbolName.addTextChangedListener(new searchTextWatcher());
        // Tapping the box clears earlier results and resets symbol paging; serviceSearchExchange
        // ignores the empty text, so no request is sent.
        edtSymbolName.setOnClickListener(v -> {
            symbolArrayList.clear();
            exchangePagingHandler.reset();
            searchString = "";
            serviceSearchExchange(searchString);
        });
        // Choosing a suggestion is the only place symbolISIN gets a value; typing without choosing
        // keeps the earlier choice.
        edtSymbolName.setOnItemClickListener((AdapterView.OnItemClickListener) (parent, v, position, id) -> {
            Exchange symbolItem = (Exchange) parent.getItemAtPosition(position);
            symbolISIN = symbolItem.getSymbolISIN();
            symbolISINName = symbolItem.getSymbolCompleteName();
        });
        // validDate and the last-date fields start from the picker's displayed date, so confirming
        // without moving the picker uses that date.
        validDate =
                StringUtil.convertShamsiToMiladiDateString(datePicker.getDisplayPersianDate().getPersianYear(),
                        datePicker.getDisplayPersianDate().getPersianMonth(), datePicker.getDisplayPersianDate().getPersianDay());
        lastDate = datePicker.getDisplayPersianDate().getPersianShortDate();
        lastDay = datePicker.getDisplayPersianDate().getPersianDay();
        lastMonth = datePicker.getDisplayPersianDate().getPersianMonth();
        lastYear = datePicker.getDisplayPersianDate().getPersianYear();
        // Each picker change updates the pending date; nothing becomes the from or to date until
        // the accept button confirms it.
        datePicker.setOnDateChangedListener((year, month, day) -> {
            lastDate = (year + "/" + month + "/" + day);
            lastDay = day;
            lastMonth = month;
            lastYear = year;
            validDate = StringUtil.convertShamsiToMiladiDateString(year, month, day);
        });
        // Both date labels swap the filter form for the date picker and record which date is being
        // picked.
        txtFromDateValue.setOnClickListener(v -> {
            datePickerCaller = FROM_DATE;
            middleLayout.setVisibility(View.INVISIBLE);
            dateTimeLayout.setVisibility(View.VISIBLE);
        });
        txtToDateValue.setOnClickListener(v -> {
            datePickerCaller = TO_DATE;
            middleLayout.setVisibility(View.INVISIBLE);
            dateTimeLayout.setVisibility(View.VISIBLE);
        });
        // The spinner items are all OrderState and OrderSide constants in declaration order; that
        // order is why ordinal() can restore a selection below.
        ArrayAdapter<OrderState> adapterOrderState = new ArrayAdapter<OrderState>(
                getActivity(),
                R.layout.item_list_spinner_wheel,
                R.id.tv_name,
                OrderState.values());
        ArrayAdapter<OrderSide> adapterOrderSide = new ArrayAdapter<OrderSide>(
                getActivity(),
                R.layout.item_list_spinner_wheel,
                R.id.tv_name,
                OrderSide.values());
        spinnerOrderState.setAdapter(adapterOrderState);
        spinnerOrderType.setAdapter(adapterOrderSide);
        // Saved choices are restored only while a filter is applied; otherwise each spinner shows
        // its first item.
        if (orderState != null) {
            if (inFilterSearch) {
                spinnerOrderState.setSelection(orderState.ordinal());
            }
        }
        if (orderSide != null) {
            if (inFilterSearch) {
                spinnerOrderType.setSelection(orderSide.ordinal());
            }
        }
        CTextView  textFilterSymbol  =  (CTextView) dialogView.findViewById(R.id.dialog_title_tv);
        RelativeLayout alertLayout = (RelativeLayout) dialogView.findViewById(R.id.dialog_layout);
        // With no stored theme state the layout keeps its own colors.
        if(setting.getStateTheme()!= null) {
            if (setting.getStateTheme()) {
                alertLayout.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b_light));
                textFilterSymbol.setTextColor(getResources().getColor(R.color.color_green_5));
                acceptButton.setTextColor(getResources().getColor(R.color.color_green_5));

            } else {
                alertLayout.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b));
                textFilterSymbol.setTextColor(getResources().getColor(R.color.color_white));
                acceptButton.setTextColor(getResources().getColor(R.color.color_white));
            }
        }
        closeImage.setOnClickListener(v -> {
            // Without an applied filter, closing discards the symbol and dates picked in this
            // dialog; with one, they are kept so the dialog reopens showing the active filter.
            if (!inFilterSearch) {
                symbolISINName = "";
                symbolISIN = (String) ConstantApp.ISNULL;
                validFromDate = (String) ConstantApp.ISNULL;
                validToDate = (String) ConstantApp.ISNULL;
                lastDate = (String) ConstantApp.ISNULL;
                tempFromDate = (String) ConstantApp.ISNULL;
                tempToDate = (String) ConstantApp.ISNULL;
                fromYear = 0;
                fromMonth = 0;
                fromDay = 0;
                toYear = 0;
                toMonth = 0;
                toDay = 0;
                datePickerCaller = getResources().getInteger(R.integer.int_0);
            }
            filterDialog.dismiss();
        });
        // Reset clears the applied filter, reloads the full list, and clears the picked symbol and
        // dates before closing.
        deleteButton.setOnClickListener(v -> {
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
        // While the date picker is open this confirms the picked date; otherwise it applies the filter
        acceptButton.setOnClickListener(v -> {
            // A positive datePickerCaller means the picker was opened from one of the date labels.
            if (datePickerCaller > 0) {
                switch (datePickerCaller) {
                    case FROM_DATE:
                        validFromDate = validDate;
                        tempFromDate = lastDate;
                        fromDay = lastDay;
                        fromMonth = lastMonth;
                        fromYear = lastYear;
                        txtFromDateValue.setText(tempFromDate);
                        middleLayout.setVisibility(View.VISIBLE);
                        dateTimeLayout.setVisibility(View.INVISIBLE);
                        break;
                    case TO_DATE:
                        validToDate = validDate;
                        tempToDate = lastDate;
                        toDay = lastDay;
                        toMonth = lastMonth;
                        toYear = lastYear;
                        txtToDateValue.setText(tempToDate);
                        middleLayout.setVisibility(View.VISIBLE);
                        dateTimeLayout.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        throw new IllegalArgumentException("wrong date state");
                }
                // Returns the dialog to form mode, so the next press applies the filter.
                datePickerCaller = getResources().getInteger(R.integer.int_0);
            } else {
                // The range is checked only once a to date has been confirmed. Example: a from day
                // 10 and a to day 9 in the same year and month make dateCompare false, so
                // date_error is shown and the dialog stays open.
                if (toYear != 0 && !dateCompare(fromYear,
                        fromMonth,
                        fromDay,
                        toYear,
                        toMonth,
                        toDay)) {
                    showToast(getResources().getString(R.string.date_error));
                } else {
                    // An empty symbol box drops any chosen symbol from the filter.
                    if (edtSymbolName.getText().toString().length() == 0) {
                        symbolISINName = (String) ConstantApp.ISNULL;
                        symbolISIN = (String) ConstantApp.ISNULL;
                    }
                    orderState = (OrderState) spinnerOrderState.getSelectedItem();
                    orderSide = (OrderSide) spinnerOrderType.getSelectedItem();
                    // A new request is built each time; orderListFilter later adds paging and
                    // language to it.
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
                    // The list and paging are reset before the first filtered page is requested,
                    // so the results replace the rows shown.
                    ordersArrayList.clear();
                    adapterOrdersHistory.notifyDataSetChanged();
                    pagingHandler.reset();
                    orderListFilter();
                    inFilterSearch = true;
                    filterDialog.dismiss();
                }
            }
        });
        filterDialog.setContentView(dialogView);
        filterDialog.show();
    }

    /**
     * Shows the message in a short Toast that uses the custom toast_layout view.
     */
    private void showToast(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,
                (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
        CTextView textView = (CTextView) layout.findViewById(R.id.tv_text_toast);
        textView.setText(message);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Returns true when the first date is on or before the second, comparing year, then month,
     * then day. Example: year 5, month 3, day 10 against year 5, month 3, day 9 gives false,
     * because years and months match and 10 is greater than 9. Equal dates give true.
     */
    private Boolean dateCompare(int yearInput, int monthInput, int dayInput
            , int yearFitul, int monthFitul, int dayFitul) {
        Boolean check = false;
        if (yearInput > yearFitul) {
            check =
                    false;
            return check;
        }
        if ((yearInput == yearFitul) && (monthInput > monthFitul)) {
            check =
                    false;
            return check;
        } else if ((yearInput == yearFitul) && (monthInput == monthFitul) && (dayInput > dayFitul)) {
            check =
                    false;
            return check;
        } else check = true;
        return check;
    }

    /**
     * Subscription of the latest symbol search; serviceSearchExchange unsubscribes it before
     * starting another, so a slower earlier reply cannot overwrite newer results.
     */
    Subscription subSearch;

    /**
     * Searches symbols sorted ascending by the title field, 200 per page, using the current page
     * of exchangePagingHandler, the symbol search's own counter (reset on each new search text).
     */
    private void serviceSearchExchange(String serviceSearchExchange) {
        // Text of 0 or 1 characters sends no request, including the empty string passed when the
        // box is cleared or tapped.
        if (serviceSearchExchange.length() > 1) {
            ExchangeCompanyRequest exchangeCompanyRequest = new ExchangeCompanyRequest();
            Pageable pageable = new Pageable();
            Sort sort = new Sort();
            sort.setDirection(SortDirection.ASC);
            sort.setForField(getResources().getString(R.string.field_title));
            pageable.setSize(200L);
            pageable.setPage(exchangePagingHandler.getPage());
            pageable.setSort(sort);
            exchangeCompanyRequest.setPageable(pageable);
            exchangeCompanyRequest.setText(serviceSearchExchange);
            if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
                exchangeCompanyRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_EN));
            } else if (setting.getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
                exchangeCompanyRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));
            }
            exchangePagingHandler.setServiceLoading(true);
            ServiceExchanges serviceExchange = ServiceFactory.createRetrofitService(ServiceExchanges.class, ConstantApp.getServiceUrl("not_rlc"), "exchanges", getActivity());
            if (subSearch != null) subSearch.unsubscribe();
            subSearch = serviceExchange
                    .resp(exchangeCompanyRequest)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseExchangeSubscriber());
        }
    }

    /**
     * Handles symbol search replies on the main thread.
     */
    private class ResponseExchangeSubscriber extends Subscriber<Response<PageableResponse<Exchange>>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The cleanup is wrapped in try, so an exception thrown during it is logged instead of
            // propagating.
            try {
                Log.d("onErrorTest", "121");
                ConnectionCheck.showConnectServiceDialog(getActivity());
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                exchangePagingHandler.setServiceLoading(false);
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception ex) {
                Log.d("onErrorTest", "e2" + ex.getMessage());
            }
        }

        @Override
        public void onNext(Response<PageableResponse<Exchange>> response) {
            Log.d("onnext", "24");
            // A first page replaces the earlier suggestions and restarts symbol paging.
            if (response.getResponse().getFirst()) {
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                exchangePagingHandler.reset();
            }
            exchangePagingHandler.newDataArrived(response);
            // Null content empties the suggestions.
            if (response.getResponse().getContent() != null) {
                symbolArrayList.addAll(response.getResponse().getContent());
            } else {
                symbolArrayList.clear();
            }
            // The adapter is set on the box here, after data arrives, so the drop-down opens with
            // results.
            edtSymbolName.setAdapter(adapterSymbol);
            adapterSymbol.notifyDataSetChanged();
            exchangePagingHandler.setServiceLoading(false);
        }
    }

    /**
     * Debounces typing in the symbol box: each keystroke cancels the pending search, and
     * afterTextChanged schedules a new one.
     */
    private class searchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cancelling drops any search scheduled by an earlier keystroke.
            if (timerSearch != null) {
                timerSearch.cancel();
            }
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Non-empty text schedules the search DELAY ms later, so it runs only after a 100 ms
            // pause in typing. The Timer thread only waits out the delay; the search is posted to
            // the main thread, and the request then subscribes on a new thread.
            if (s.length() >= getResources().getInteger(R.integer.int_1)) {

                // A new Timer is needed each time because a cancelled Timer cannot schedule
                // further tasks.
                timerSearch = new Timer();
                timerSearch.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        edtSymbolName.post(() -> {
                            exchangePagingHandler.reset();
                            // The text is trimmed before searching, so a single letter with spaces
                            // around it still sends nothing.
                            searchString = s.toString().trim();
                            serviceSearchExchange(searchString);
                        });
                    }

                }, DELAY);
            } else if (s.length() == 0) {
                // Clearing the box empties the suggestions at once, without waiting for the delay.
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                exchangePagingHandler.reset();
                searchString = "";
                serviceSearchExchange(searchString);
            }
        }
    }

    /**
     * Sends a cancel request for orderId with the Farsi language code, whatever the app setting
     * is.
     */
    private void deleteOrderService(long orderId) {

        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
        cancelOrderRequest.setOrderId(orderId);
        cancelOrderRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));

        // Progress is stopped in ResponseDeleteOrderSubscriber; the orders list is not changed
        // until the user accepts the success dialog.
        ActivityHistory.startProgress();
        ServiceFactory.createRetrofitService(ServiceDeleteOrder.class, ConstantApp.getServiceUrl("not_rlc"), "cancel-order", getActivity())
                .resp(cancelOrderRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseDeleteOrderSubscriber());
    }

    private class ResponseDeleteOrderSubscriber extends Subscriber<Response<AddOrder>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "48");
            // Errors here are only printed; stopProgress runs first, so the progress indicator
            // ends even if a later dialog call throws.
            try {
                ActivityHistory.stopProgress();
                ConnectionCheck.showConnectServiceDialog(getActivity());
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onNext(Response<AddOrder> response) {
            Log.d("onnext", "41");
            ActivityHistory.stopProgress();
            // On success the list is reloaded only when the user presses the dialog's accept
            // button, and it reloads with the unfiltered request from the first page.
            if (NullChecker.NotNull(response) && response.isSuccessful()) {
                netWorkDialog = new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str),
                        getResources().getString(R.string.op_order_cancel_order_success));
                netWorkDialog.show();
                netWorkDialog.acceptButton.setOnClickListener(v -> {
                    ordersArrayList.clear();
                    pagingHandler.reset();
                    orderListService();
                    netWorkDialog.dismiss();
                });
            } else {
                // Any other reply shows the failure message and leaves the list as it is.
                netWorkDialog = new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str),
                        getResources().getString(R.string.op_order_cancel_order_fail));
                netWorkDialog.show();
            }
        }
    }
}
