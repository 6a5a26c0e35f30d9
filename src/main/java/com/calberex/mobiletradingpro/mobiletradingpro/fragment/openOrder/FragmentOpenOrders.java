/*
 * Shows the user's open orders as a paged list fetched from a REST service, and streams live
 * updates for the loaded rows over a Lightstreamer subscription. onResume starts orderListService,
 * which asks for a page of 30; each successful page is added to ordersArrayList, and then
 * updateList rebuilds one subscription over every loaded order. Scrolling down loads later pages
 * through pagingHandler. The subscription, client, queue list and listener are static, so they are
 * shared across fragment instances. Bus events open a cancel-order confirmation or reload the list
 * from the first page.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.tutoshowcase.TutoShowcase;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.lightstreamer.client.Subscription;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.openOrder.AdapterOpenOrders;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.BaseSingleObservable;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteOrder.CancelOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.OrderListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.ReportType;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.LightstreamerClientProxy;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubOpenOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.service.refactored.ApiServiceInjector;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ShowCaseShredPrefManager;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.InfoDialog3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * rootView, setProgressIndicator and the setupViews, handlerBus and getLayoutRes hooks used below
 * come from FragmentBase.
 */
public class FragmentOpenOrders extends FragmentBase {
    @BindView(R.id.tv_title_1)
    CTextView tvRealtimePlace;
    @BindView(R.id.tv_no_data)
    CTextView tvNoData;
    @BindView(R.id.rv_open_order)
    RecyclerView rvOpenOrders;
    @BindView(R.id.loadingView)
    SpinKitView loadingView;

    private LinearLayoutManager mLayoutManager;
    private AdapterOpenOrders adapterOpenOrders;

    /**
     * Static, so it can outlive one fragment instance; onAttach removes a still-active one before
     * replacing the client reference.
     */
    private static Subscription mainSubOpenOrder;
    private static LightstreamerClientProxy lsClient;
    /**
     * Thirty placeholder item names, the same count as the page size of 30 that orderListService
     * requests.
     */
    private static final String[] ITEMS_LS_TEMP_SIZE = {
            "_orderplace",
            "_orderplace", "_orderplace", "_orderplace",
            "_orderplace", "_orderplace", "_orderplace", "_orderplace", "_orderplace", "_orderplace",
            "_orderplace", "_orderplace", "_orderplace", "_orderplace", "_orderplace", "_orderplace",
            "_orderplace", "_orderplace", "_orderplace", "_orderplace", "_orderplace", "_orderplace",
            "_orderplace", "_orderplace", "_orderplace", "_orderplace", "_orderplace", "_orderplace",
            "_orderplace", "_orderplace"
    };
    /**
     * The static block hands this list to mainSubOpenOrderListener. onCreate later points this
     * field at a new list holding the same orders, and the listener keeps the first one.
     */
    private static List<Order> queueListLS = new ArrayList<>(ITEMS_LS_TEMP_SIZE.length);
    /**
     * Every item in the subscription asks for this single field.
     */
    private static final String[] SUBSCRIPTION_FIELDS = {"OrderPlace"};
    /**
     * Built once in the static block over the original queueListLS; onStart points it at the
     * current Handler and RecyclerView.
     */
    private static MainSubOpenOrder mainSubOpenOrderListener;

    /**
     * Holds the Rx subscriptions of both service calls so that onStop can cancel any still in
     * flight.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Tracks the next page number and whether a request is running; the scroll listener asks it
     * whether another page is due.
     */
    private PagingHandler<PageableResponse<Order>> pagingHandler = new PagingHandler<>();

    private ExceptionDialog netWorkDialog;
    /**
     * Scroll measurements kept between callbacks; they are only read inside onScrolled.
     */
    private int visibleItemCount;
    private int pastVisibleItems;

    /* set once a cancel-order request has been sent */
    Boolean CHECK_FOR_RX_FIRST_CALL = false;

    private ShowCaseShredPrefManager showCaseShredPrefManager;
    /**
     * The adapter is given this same list, so in-place clear and addAll calls change what it
     * shows, followed by a notify call.
     */
    private List<Order> ordersArrayList = new ArrayList<>();
    /**
     * Created with the fragment and passed to the listener in onStart.
     */
    private Handler handler = new Handler();


    static {
        // For example, i = 0 gives Order("_orderplace", 0) and i = 29 gives Order("_orderplace",
        // 29), one per placeholder.
        for (int i = 0; i < ITEMS_LS_TEMP_SIZE.length; i++) {
            queueListLS.add(new Order(ITEMS_LS_TEMP_SIZE[i], i));
        }
        // The listener keeps this list instance, not the field, so later reassignments of
        // queueListLS do not reach it.
        mainSubOpenOrderListener = new MainSubOpenOrder(queueListLS);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Removal goes through the previous lsClient, so it has to happen before the next line
        // replaces that reference.
        if (mainSubOpenOrder != null && mainSubOpenOrder.isActive()) {
            lsClient.removeSubscription(mainSubOpenOrder);
        }
        lsClient = AppConfig.client;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCaseShredPrefManager = new ShowCaseShredPrefManager(requireContext());
        // An empty MERGE subscription, so later isSubscribed and isActive checks have an object
        // before updateList builds the real one.
        mainSubOpenOrder = new Subscription("MERGE");
        queueListLS = new ArrayList<>(queueListLS);
    }

    @Override
    protected void setupViews() {
        // Binding comes first because every later line in setupViews uses the bound views.
        ButterKnife.bind(this, rootView);
        adapterOpenOrders = new AdapterOpenOrders(ordersArrayList, getActivity());
        mLayoutManager = new LinearLayoutManager(getContext());
        rvOpenOrders.setLayoutManager(mLayoutManager);
        rvOpenOrders.setItemAnimator(new DefaultItemAnimator());
        rvOpenOrders.setHasFixedSize(true);
        rvOpenOrders.setAdapter(adapterOpenOrders);
        rvOpenOrders.setNestedScrollingEnabled(true);
        rvOpenOrders.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count, where dy is above the int_0 resource.
                if (dy > getResources().getInteger(R.integer.int_0)) {
                    visibleItemCount = mLayoutManager.getChildCount();
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                    // With 8 rows on screen starting at position 22, the value passed is 30, and
                    // pagingHandler decides from it whether to request the next page.
                    if (pagingHandler.shouldLoadNextPage(visibleItemCount + pastVisibleItems)) {
                        orderListService();
                    }
                }
            }
        });
        // Starting from a reset handler means the first request asks for the initial page.
        pagingHandler.reset();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs before onResume, so the listener already targets this fragment's views when
        // the load started in onResume ends in updateList.
        mainSubOpenOrderListener.changeContext(handler, rvOpenOrders);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume; the loop then calls clean on each Order in the
        // current queue list.
        orderListService();
        for (int i = 0; i < queueListLS.size(); i++) {
            queueListLS.get(i).clean();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The subscription is dropped while the fragment is paused; updateList adds a new one
        // after the next successful load.
        if (mainSubOpenOrder.isSubscribed() && mainSubOpenOrder != null && mainSubOpenOrder.isActive()) {
            lsClient.removeSubscription(mainSubOpenOrder);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After dispose(), this CompositeDisposable disposes anything added to it later at once.
        // The field is therefore replaced with a fresh container.
        compositeDisposable.dispose();
        compositeDisposable.clear();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mainSubOpenOrder.isSubscribed() && mainSubOpenOrder != null && mainSubOpenOrder.isActive()) {
            lsClient.removeSubscription(mainSubOpenOrder);
        }
    }

    /**
     * Builds a request for one page of open orders (size 30, page from pagingHandler), sent only
     * if the earlier view setup has run. The spinner view is shown only when the host is
     * ActivitySendOrder. On success a response marked first wipes the existing rows and resets
     * paging, the new content is appended and updateList resubscribes. Null content clears the
     * list and shows tvNoData instead.
     */
    private void orderListService() {
        if (getActivity() instanceof ActivitySendOrder) {
            loadingView.setVisibility(View.VISIBLE);
        }

        OrderListRequest request = new OrderListRequest();
        Pageable pageable = new Pageable();
        pageable.setSize(30L);
        pageable.setPage(pagingHandler.getPage());
        request.setPageable(pageable);
        request.setReportType(ReportType.OPEN_ORDERS);

        // English maps to CN_LANGUAGE_EN and Farsi to CN_LANGUAGE_FA; any other setting leaves the
        // request language unset.
        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            request.setLanguage(getString(R.string.CN_LANGUAGE_EN));
        } else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            request.setLanguage(getString(R.string.CN_LANGUAGE_FA));
        }

        // The loading flag is cleared on a successful response and in onError.
        pagingHandler.setServiceLoading(true);
        setProgressIndicator(true);

        // The call runs on the io scheduler and reports on the main thread, because the callbacks
        // touch views; passing compositeDisposable lets onStop cancel it.
        ApiServiceInjector.inject(ConstantApp.getServiceUrl("not_rlc"), "order-list-with-total-value")
                .getOpenOrders(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObservable<Response<PageableResponse<Order>>>(compositeDisposable) {
                    @Override
                    public void onSuccess(Response<PageableResponse<Order>> pageableResponse) {
                        setProgressIndicator(false);
                        if (getActivity() instanceof ActivitySendOrder) {
                            loadingView.setVisibility(View.GONE);
                        }

                        if (pageableResponse != null) {
                            if (pageableResponse.isSuccessful()) {
                                // A first page replaces what is shown instead of adding to it,
                                // which is how a reload after a cancel or a bus event starts
                                // clean.
                                if (pageableResponse.getResponse().getFirst()) {
                                    ordersArrayList.clear();
                                    adapterOpenOrders.notifyDataSetChanged();
                                    pagingHandler.reset();

                                }
                                Gson g = new Gson();
                                Log.d("orderres", g.toJson(pageableResponse.getResponse().getContent()));
                                // Handing the response to pagingHandler lets it move its page
                                // counter and decide whether more pages remain.
                                pagingHandler.newDataArrived(pageableResponse);
                                if (pageableResponse.getResponse().getContent() != null) {
                                    tvNoData.setVisibility(View.GONE);
                                    ordersArrayList.addAll(pageableResponse.getResponse().getContent());
                                    adapterOpenOrders.notifyItemRangeInserted(ordersArrayList.size() - pageableResponse.getResponse().getContent().size(), pageableResponse.getResponse().getContent().size() - 1);
                                    adapterOpenOrders.notifyDataSetChanged();
                                    // Runs 10 ms later on the main looper; showMaterialIntro
                                    // anchors on rvOpenOrders.getChildAt(0), and any exception it
                                    // throws is only printed.
                                    new Handler().postDelayed(() -> {
                                        // The value 4 is what the showcase listener stores, so the
                                        // intro is attempted after each load until that has
                                        // happened.
                                        if (showCaseShredPrefManager.getOpenOrdersShowCase() != 4) {
                                            try {
                                                showMaterialIntro();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }, 10);
                                } else {
                                    ordersArrayList.clear();
                                    adapterOpenOrders.notifyDataSetChanged();
                                    tvNoData.setVisibility(View.VISIBLE);
                                }
                                pagingHandler.setServiceLoading(false);
                                // Runs after every successful page, so the subscription always
                                // covers every row loaded so far, not only the new page.
                                updateList();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setProgressIndicator(false);
                        // Clearing the flag here lets a later scroll try the page again.
                        pagingHandler.setServiceLoading(false);
                        ConnectionCheck.checkTokenExpire(getActivity(), e);
                    }
                });
    }



    /**
     * Builds one subscription item name per adapter row from ordersArrayList, in the form
     * lowercase ISIN, side value, six-digit host order id, entry date without dashes and
     * "orderplace", joined by underscores. Each orderEntryDate must contain 'T', since only the
     * text before it is kept. For example an ISIN "ab12", side value 1, host id 1234 and a date
     * "YYYY-MM-DDThh" give "ab12_1_001234_YYYYMMDD_orderplace".
     */
    private void updateList() {
        if (mainSubOpenOrder.isSubscribed() && mainSubOpenOrder != null && mainSubOpenOrder.isActive()) {
            lsClient.removeSubscription(mainSubOpenOrder);
        }
        if (adapterOpenOrders != null) {
            // The array is sized from the adapter, whose count follows ordersArrayList because the
            // adapter wraps that list.
            String[] symbol = new String[adapterOpenOrders.getItemCount()];
            for (int i = 0; i < symbol.length; i++) {
                int index = ordersArrayList.get(i).getOrderEntryDate().indexOf("T");
                String date = ordersArrayList.get(i).getOrderEntryDate().substring(0, index);
                String date1 = date;
                if (date.contains("-")) {
                    date1 = date.replace("-", "");
                }
                // host order id left-padded with zeros to six digits
                StringBuilder hostOrderIdForrlc = new StringBuilder();
                // Host id 1234 has 4 digits, so dif is 2 and the result is "001234"; ids with 6 or
                // more digits are used unchanged.
                if (ordersArrayList.get(i).getHostOrderId().toString().length() < 6) {
                    int dif = 6 - ordersArrayList.get(i).getHostOrderId().toString().length();
                    for (int j = 1; j <= dif; j++) {
                        hostOrderIdForrlc.append("0");
                    }
                }
                hostOrderIdForrlc.append(ordersArrayList.get(i).getHostOrderId().toString());

                symbol[i] = ordersArrayList.get(i).getSymbolISIN().toLowerCase() + "_" + ordersArrayList.get(i).getOrderSide().getValue() + "_" + hostOrderIdForrlc.toString() + "_" + date1 + "_" + "orderplace";
            }
            // Any current subscription is removed before the field is replaced, so only one set of
            // items is subscribed at a time.
            if ((mainSubOpenOrder.isSubscribed() || mainSubOpenOrder.isActive())) {
                lsClient.removeSubscription(mainSubOpenOrder);
            }
            mainSubOpenOrder = new Subscription(
                    "MERGE",
                    symbol,
                    SUBSCRIPTION_FIELDS);
            mainSubOpenOrder.setDataAdapter("TadbirLightRLC");

            // Lightstreamer reads this as at most one update per second per item; the snapshot
            // request delivers current values as soon as the subscription starts.
            mainSubOpenOrder.setRequestedMaxFrequency("1");
            mainSubOpenOrder.setRequestedSnapshot("yes");
            // Every subscription gets the same static listener, which writes into the queue list
            // it was built with.
            mainSubOpenOrder.addListener(mainSubOpenOrderListener);
            lsClient.addSubscription(mainSubOpenOrder);
            adapterOpenOrders.notifyDataSetChanged();
        }
    }


    /**
     * Sends a cancel request for one order, always with the Farsi language code, after raising
     * CHECK_FOR_RX_FIRST_CALL and sending dialogShowFirst on RxBus. A successful response shows a
     * result dialog whose accept button clears the rows, resets paging and reloads from the first
     * page. A failed response only shows the failure dialog.
     */
    private void deleteOrderService(long orderId) {
        CHECK_FOR_RX_FIRST_CALL = true;
        RxBus.getInstance().send(new Events.dialogShowFirst());
        CancelOrderRequest request = new CancelOrderRequest();
        request.setOrderId(orderId);
        request.setLanguage(getString(R.string.CN_LANGUAGE_FA));

        setProgressIndicator(true);
        ApiServiceInjector.inject(ConstantApp.getServiceUrl("not_rlc"), "cancel-order")
                .deleteOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObservable<Response<AddOrder>>(compositeDisposable) {
                    @Override
                    public void onSuccess(Response<AddOrder> addOrderResponse) {
                        setProgressIndicator(false);
                        if (addOrderResponse != null && addOrderResponse.isSuccessful()) {
                            netWorkDialog = new ExceptionDialog(getActivity(),
                                    getResources().getString(R.string.dialog_alert_str),
                                    getResources().getString(R.string.op_order_cancel_order_success));
                            netWorkDialog.show();

                            netWorkDialog.acceptButton.setOnClickListener(v -> {
                                ordersArrayList.clear();
                                adapterOpenOrders.notifyDataSetChanged();
                                pagingHandler.reset();
                                orderListService();
                                netWorkDialog.dismiss();
                            });
                        } else {
                            netWorkDialog = new ExceptionDialog(getActivity(),
                                    getResources().getString(R.string.dialog_alert_str),
                                    getResources().getString(R.string.op_order_cancel_order_fail));
                            netWorkDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setProgressIndicator(false);
                        ConnectionCheck.checkTokenExpire(getActivity(), e);
                    }
                });
    }

    @Override
    protected void handlerBus(@NotNull Object object) {
        // A delete event first asks for confirmation; only the positive button calls
        // deleteOrderService with the event's order id.
        if (object instanceof Events.EventDeleteOrder) {
            Events.EventDeleteOrder event = (Events.EventDeleteOrder) object;
            InfoDialog3 infoDialog3 = new InfoDialog3(getActivity());
            infoDialog3.setMessage(getResources().getString(R.string.op_order_cancel_order_confirm));
            infoDialog3.setTitle(getResources().getString(R.string.dialog_alert_str));
            infoDialog3.setPositveButton(getResources().getString(R.string.iwlike), v -> {
                deleteOrderService(event.getOrderId());
                infoDialog3.dismiss();
            });
            infoDialog3.setNegativeButton(getResources().getString(R.string.now), v -> {
                infoDialog3.dismiss();
            });
            infoDialog3.show();
        } else if (object instanceof Events.EventGetBothOrdersReceived) {
            Events.EventGetBothOrdersReceived event = (Events.EventGetBothOrdersReceived) object;
            // Only the message "getbothordersReceived", compared ignoring case, triggers a full
            // reload from the first page.
            if (event.getMessage().equalsIgnoreCase("getbothordersReceived")) {
                ordersArrayList.clear();
                adapterOpenOrders.notifyDataSetChanged();
                pagingHandler.reset();
                orderListService();
            }
        }
    }


    /**
     * Points a one-time tutorial overlay at the first row on screen, animated as a left swipe for
     * English and a right swipe for any other language. Both branches store 4 when the overlay
     * finishes, which stops the caller from showing it again, and both also use showOnce with the
     * same key.
     */
    private void showMaterialIntro() {
        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            TutoShowcase.from(requireActivity())
                    .setListener(() -> showCaseShredPrefManager.setOpenOrderShowCase(4))
                    .setContentView(R.layout.showcase5)
                    .on(rvOpenOrders.getChildAt(0))
                    .addRoundRect()
                    .withBorder()
                    .onClick((v) -> {
                    })
                    .onClickContentView(R.id.lin_title, (v) -> {
                    })
                    .on(rvOpenOrders.getChildAt(0))
                    .displaySwipableLeft()
                    .delayed(1000)
                    .animated(true)
                    .showOnce("k10")
                    .show();
        } else {
            TutoShowcase.from(requireActivity())
                    .setListener(() -> showCaseShredPrefManager.setOpenOrderShowCase(4))
                    .setContentView(R.layout.showcase5)
                    .on(rvOpenOrders.getChildAt(0))
                    .addRoundRect()
                    .withBorder()
                    .onClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .onClickContentView(R.id.lin_title, (v) -> {
                    })
                    .on(rvOpenOrders.getChildAt(0))
                    .displaySwipableRight()
                    .delayed(1000)
                    .animated(true)
                    .showOnce("k10")
                    .show();
        }
    }


    /**
     * FragmentBase inflates this layout, and it holds the views bound above.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_open_order;
    }


    /**
     * A callback type that passes the position of a selected row.
     */
    public interface onOpenOrderSelectedListener {
        void onOpenOrderSelected(int position);
    }

}
