/*
 * Shows a paged list of withdrawal requests, newest request date first, and lets the user delete
 * one after confirming in a dialog. onCreateView binds the views and attaches the adapter to the
 * shared withdrawalListList. It also adds a scroll listener that asks the PagingHandler whether to
 * fetch more, then requests the first page. serviceMoneyPaymentList sends each page request, and
 * ResponseMoneyPaymentListSubscriber appends the result and feeds the PagingHandler; the handler's
 * loading flag is set before each request and cleared by that subscriber. Bus events and a
 * successful delete clear the list, reset the handler and reload from the first page.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.tutoshowcase.TutoShowcase;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityWithdrawalDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.withdrawalAndPayment.AdapterWithdrawal;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Sort;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.SortDirection;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteWithdraw.DeleteWithdrawalRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.withdrawList.WithdrawalListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawList.WithdrawalList;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceDeleteWithdraw;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceWithdrawList;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ApprovalDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.InfoDialog3;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentWithdrawal extends FragmentBase {
    ApprovalDialog approvalDialog;
    /**
     * Preferences file "ShowCase"; its int "showcase7" decides whether the swipe tutorial still
     * needs to be shown, and showcaseeditor writes it.
     */
    SharedPreferences showcasepref;
    SharedPreferences.Editor showcaseeditor;
    @BindView(R.id.header_layout)
    LinearLayout linTitles;
    @BindView(R.id.rv_withdrawal)
    RecyclerView rvWithdrawal;
    private AdapterWithdrawal adapterWithdrawal;
    private int pastVisibleItems, visibleItemCount;
    /**
     * Holds the current page number and whether a list request is in flight; it is reset before
     * every reload from the start.
     */
    private PagingHandler<PageableResponse<WithdrawalList>> pagingHandler = new PagingHandler<>();
    /**
     * The adapter holds this same list instance, so every clear or addAll here must be followed by
     * a notify call on adapterWithdrawal.
     */
    private List<WithdrawalList> withdrawalListList = new ArrayList<>();
    /**
     * Only one list request runs at a time: a new request cancels the one held here.
     */
    private Subscription listSubscription;
    private Subscription deleteSubscription;

    public static final FragmentWithdrawal newInstance() {
        return new FragmentWithdrawal();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires an attached activity, because the preferences below are read through
        // getActivity().
        View v = inflater.inflate(R.layout.fragment_withdrawal, container, false);
        ButterKnife.bind(this, v);
        showcasepref = getActivity().getSharedPreferences("ShowCase", Context.MODE_PRIVATE);
        showcaseeditor = showcasepref.edit();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rvWithdrawal.setLayoutManager(mLayoutManager);
        rvWithdrawal.setItemAnimator(new DefaultItemAnimator());
        rvWithdrawal.setNestedScrollingEnabled(true);
        // The adapter starts empty and fills as pages arrive in
        // ResponseMoneyPaymentListSubscriber.
        adapterWithdrawal = new AdapterWithdrawal(withdrawalListList);
        rvWithdrawal.setAdapter(adapterWithdrawal);

        rvWithdrawal.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Only downward scrolls (dy above the int_0 resource) check for another page.
                if (dy > getResources().getInteger(R.integer.int_0)) {
                    visibleItemCount = mLayoutManager.getChildCount();
                    pastVisibleItems = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
                    // The first visible position plus the visible row count is passed to the
                    // handler, which decides on loading; with first visible position 25 and 6 rows
                    // shown it receives 31.
                    boolean loading = pagingHandler.shouldLoadNextPage(visibleItemCount + pastVisibleItems);
                    if (loading) {
                        serviceMoneyPaymentList();
                    }
                }
            }
        });
        // Resetting first makes the initial request use the handler's starting page.
        pagingHandler.reset();
        serviceMoneyPaymentList();
        return v;
    }

    @Override
    public void onDestroyView() {
        // A cancelled request delivers no callback, so the loading flag and overlay are cleared
        // here, or they would stay set.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
            pagingHandler.setServiceLoading(false);
            ActivityWithdrawalDeposit.hideLoadingView();
        }
        if (deleteSubscription != null) {
            deleteSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Builds a request for 30 items sorted by requestDate descending, at the page the
     * PagingHandler currently holds.
     */
    private void serviceMoneyPaymentList() {
        WithdrawalListRequest withdrawalListRequest = new WithdrawalListRequest();
        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.DESC);
        sort.setForField("requestDate");
        pageable.setSize(30L);
        pageable.setPage(pagingHandler.getPage());
        pageable.setSort(sort);
        withdrawalListRequest.setPageable(pageable);
        // A language code is set only for the English or Farsi setting; any other setting leaves
        // the request language unset.
        if (Setting.getInstance().getLanguage().equals(getActivity().getString(R.string.ENGLISH_LANGUAGE_STR))) {
            withdrawalListRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_EN));
        } else if (Setting.getInstance().getLanguage().equals(getActivity().getString(R.string.FARSI_LANGUAGE_STR))) {
            withdrawalListRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));
        }
        // The loading flag is cleared in onError and after any response.
        pagingHandler.setServiceLoading(true);
        ActivityWithdrawalDeposit.showLoadingView();
        // Cancelling the earlier request means only the latest request's response reaches the
        // list.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        // The call runs on a new thread and the result is observed on the main thread, because the
        // subscriber changes the adapter.
        listSubscription = ServiceFactory.createRetrofitService(ServiceWithdrawList.class, ConstantApp.getServiceUrl("not_rlc"), "withdrawal-list", getActivity()).resp(withdrawalListRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseMoneyPaymentListSubscriber());
    }

    /**
     * Sends a delete for one request id; ResponseDeleteMoneyPaymentSubscriber reloads the list on
     * success.
     */
    private void serviceDeleteMoneyWithdraw(Long requestId) {
        DeleteWithdrawalRequest withdrawalDeleteRequest = new DeleteWithdrawalRequest();
        withdrawalDeleteRequest.setRequestId(requestId);
        ServiceDeleteWithdraw serviceDeleteWith = ServiceFactory.createRetrofitService(ServiceDeleteWithdraw.class, ConstantApp.getServiceUrl("not_rlc"), "delete-withdrawal", getActivity());
        ActivityWithdrawalDeposit.showLoadingView();
        deleteSubscription = serviceDeleteWith.resp(withdrawalDeleteRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseDeleteMoneyPaymentSubscriber());
    }

    @Override
    protected void handlerBus(@NonNull Object object) {
        super.handlerBus(object);
        // The event acts only when its message matches "deleteMoneyWithdrawItem", ignoring case;
        // the request id is read from the event only once the positive button is pressed.
        if (object instanceof Events.EventDeleteWithdrawalClicked) {
            if (((Events.EventDeleteWithdrawalClicked) object).message.equalsIgnoreCase("deleteMoneyWithdrawItem")) {
                InfoDialog3 infoDialog3 = new InfoDialog3(getActivity());
                infoDialog3.setMessage(getResources().getString(R.string.withdraw_delete));
                infoDialog3.setTitle(getResources().getString(R.string.dialog_alert_str));
                infoDialog3.setPositveButton(getResources().getString(R.string.iwlike), view -> {
                    serviceDeleteMoneyWithdraw(((Events.EventDeleteWithdrawalClicked) object).getReqId());
                    infoDialog3.dismiss();
                });
                infoDialog3.setNegativeButton(getResources().getString(R.string.dialog_not_accept), view -> {
                    infoDialog3.dismiss();
                });
                infoDialog3.show();
            }
        }
        // After a withdrawal is added, the list is emptied on screen and reloaded from the first
        // page, so the new entry appears at the top.
        if (object instanceof Events.EventAddWithdraw) {
            if (((Events.EventAddWithdraw) object).message.equalsIgnoreCase("addWithdrawItem")) {
                withdrawalListList.clear();
                adapterWithdrawal.notifyDataSetChanged();
                pagingHandler.reset();
                serviceMoneyPaymentList();
            }
        }
        if (object instanceof Events.EventTabWithdraw) {
            // An event with getShow false is ignored; true reloads the list like an add does.
            if (((Events.EventTabWithdraw) object).getShow()) {
                withdrawalListList.clear();
                adapterWithdrawal.notifyDataSetChanged();
                pagingHandler.reset();
                serviceMoneyPaymentList();
            }
        }
    }

    /**
     * Turns one page response into list rows and keeps the PagingHandler's page and loading state
     * in step.
     */
    private class ResponseMoneyPaymentListSubscriber extends Subscriber<Response<PageableResponse<WithdrawalList>>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Exceptions thrown while handling the error are logged, not passed on.
            try {
                Log.d("onErrorTest", "43");
                // A failed request empties the list rather than keeping earlier pages.
                withdrawalListList.clear();
                adapterWithdrawal.notifyDataSetChanged();
                pagingHandler.setServiceLoading(false);
                ActivityWithdrawalDeposit.hideLoadingView();
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception e1) {
                Log.d("onErrorTest", "e2" + e1.getMessage());
            }
        }

        @Override
        public void onNext(Response<PageableResponse<WithdrawalList>> response) {
            Log.d("onnext", "68");
            ActivityWithdrawalDeposit.hideLoadingView();
            boolean b = NullChecker.NotNull(response);
            // A null or unsuccessful response leaves the list unchanged and clears the loading
            // flag, as a failed request does.
            if (b && response.isSuccessful()) {
                // When the response is the first page, old rows and the handler are reset before
                // newDataArrived, so a reload never shows stale rows.
                if (response.getResponse().getFirst()) {
                    withdrawalListList.clear();
                    adapterWithdrawal.notifyDataSetChanged();
                    pagingHandler.reset();
                }
                pagingHandler.newDataArrived(response);

                if (response.getResponse().getContent() != null) {
                    withdrawalListList.addAll(response.getResponse().getContent());
                    // The insert start is the new size minus the page size: 30 rows already shown
                    // plus 30 new ones gives 30 items inserted from position 30.
                    adapterWithdrawal.notifyItemRangeInserted(withdrawalListList.size() - response.getResponse().getContent().size(), response.getResponse().getContent().size());
                    try {
                        // Posting with a 10 ms delay runs the tutorial after this callback
                        // returns, because it anchors to the first row of rvWithdrawal.
                        new Handler().postDelayed(() -> {
                            // When "showcase7" is unset the default 2000 is read, which is not 7,
                            // so the tutorial is shown until its listener stores 7.
                            if (showcasepref.getInt("showcase7", 2000) != 7) {
                                try {
                                    showMaterialIntro();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }, 10);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    withdrawalListList.clear();
                    adapterWithdrawal.notifyDataSetChanged();
                }
            }
            // The flag is cleared for every response, successful or not, so scrolling can request
            // a page again.
            pagingHandler.setServiceLoading(false);
        }
    }

    private class ResponseDeleteMoneyPaymentSubscriber extends Subscriber<Response> {
        @Override
        public void onCompleted() {

        }

        /**
         * On failure a red notice goes out on the bus and the connection dialog opens; the list is
         * not changed.
         */
        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "44");
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, getResources().getString(R.string.co_message_delete_message_fail)));
                ActivityWithdrawalDeposit.hideLoadingView();
                ConnectionCheck.showConnectServiceDialog(getActivity());
            } catch (Exception e1) {
                Log.d("onErrorTest", "e2" + e1.getMessage());
            }
        }

        @Override
        public void onNext(Response response) {
            Log.d("onnext", "69");
            ActivityWithdrawalDeposit.hideLoadingView();
            boolean b = NullChecker.NotNull(response);
            // On success a green notice is sent and the list reloads from the first page, so the
            // deleted row disappears; otherwise only a red notice is sent.
            if (b && response.isSuccessful()) {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, getResources().getString(R.string.deposit_delete_message)));
                withdrawalListList.clear();
                adapterWithdrawal.notifyDataSetChanged();
                pagingHandler.reset();
                serviceMoneyPaymentList();
            } else {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, getResources().getString(R.string.co_message_delete_message_fail)));
            }
        }
    }

    /**
     * Highlights the first visible row with a swipe hint: left when the language is English, right
     * for any other language. The listener stores 7 under "showcase7" so the check in onNext skips
     * it later, and showOnce("k11") also limits it through the library's own key.
     */
    private void showMaterialIntro() {
        if (Setting.getInstance().getLanguage().equals(getResources().getString(R.string.ENGLISH_LANGUAGE_STR))) {
            TutoShowcase.from(getActivity())
                    .setListener(() -> {
                        showcaseeditor.putInt("showcase7", 7);
                        showcaseeditor.apply();
                    })
                    .setContentView(R.layout.showcase6)
                    .on(rvWithdrawal.getChildAt(0))
                    .addRoundRect()
                    .onClick(view -> {
                    })
                    .onClickContentView(R.id.lin_title, view -> {
                    })
                    .on(rvWithdrawal.getChildAt(0))
                    .displaySwipableLeft()
                    .delayed(1000)
                    .animated(true)
                    .showOnce("k11")
                    .show();
        } else {
            TutoShowcase.from(getActivity())
                    .setListener(() -> {
                        showcaseeditor.putInt("showcase7", 7);
                        showcaseeditor.apply();
                    })
                    .setContentView(R.layout.showcase6)
                    .on(rvWithdrawal.getChildAt(0))
                    .addRoundRect()
                    .onClick(view -> {
                    })
                    .onClickContentView(R.id.lin_title, view -> {
                    })
                    .on(rvWithdrawal.getChildAt(0))
                    .displaySwipableRight()
                    .delayed(1000)
                    .animated(true)
                    .showOnce("k11")
                    .show();
        }
    }
}
