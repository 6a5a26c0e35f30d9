/*
 * Shows the user's deposit requests in a scrolling list, loaded from a remote service in pages of
 * 30 with the newest request date first, and lets the user delete an entry after confirming in a
 * dialog. Creating the view requests the first page. A scroll listener asks the paging handler
 * whether to fetch the next page. Bus events for an added deposit, a reopened deposit tab or a
 * delete click either clear the list and reload from page one or open the confirm dialog. Both
 * requests run on a new thread and report back on the main thread to inner subscribers that fill
 * the shared list, notify the adapter, clear the handler's loading flag and hide the activity's
 * loading view.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityWithdrawalDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.withdrawalAndPayment.AdapterDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Sort;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.SortDirection;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteDeposit.DeleteDepositRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.depositList.DepositListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositList.DepositList;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceDeleteDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceDepositList;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.InfoDialog3;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentDeposit extends FragmentBase {

    @BindView(R.id.rv_deposit)
    RecyclerView rvPayment;

    private AdapterDeposit adapterDeposit;
    /**
     * Supplies the page number for each request and decides from the scroll position whether to
     * fetch more. Its loading flag is set true when a list request starts and set false when it
     * ends, fails or is cancelled.
     */
    private PagingHandler<PageableResponse<DepositList>> pagingHandler = new PagingHandler<>();
    private int visibleItemCount;
    private int pastVisibleItems;
    /**
     * Passed to the adapter when it is created; each clear or addAll on this list is followed by a
     * matching notify call on the adapter.
     */
    private List<DepositList> receiptLists = new ArrayList<>();
    /**
     * Kept so a running list request can be cancelled when the view is destroyed or when a newer
     * list request replaces it.
     */
    private Subscription listSubscription;
    /**
     * Kept only so a pending delete can be cancelled in onDestroyView.
     */
    private Subscription deleteSubscription;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public static FragmentDeposit newInstance() {
        FragmentDeposit fragmentPayment = new FragmentDeposit();
        return fragmentPayment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deposit, container, false);
        ButterKnife.bind(this, view);
        // The editor opened here is written only from the delete error path below.
        pref = getActivity().getSharedPreferences("checkTokenExpire", 0); // 0 - for private mode
        editor = pref.edit();
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rvPayment.setLayoutManager(mLayoutManager);
        final DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        rvPayment.setItemAnimator(itemAnimator);
        rvPayment.setNestedScrollingEnabled(true);
        adapterDeposit = new AdapterDeposit(receiptLists);
        rvPayment.setAdapter(adapterDeposit);
        rvPayment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > getResources().getInteger(R.integer.int_0)) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                    // Visible child count plus the first visible position is the position just
                    // past the last visible row. For example, 10 rows visible from position 25
                    // gives 35, and the handler decides from that number whether to request the
                    // next page.
                    if (pagingHandler.shouldLoadNextPage(visibleItemCount + pastVisibleItems)) {
                        serviceMoneyDepositList();
                    }
                }
            }
        });
        // The handler is a field initialised once, so it is reset here to start again from the
        // first page each time the view is recreated.
        pagingHandler.reset();
        serviceMoneyDepositList();
        return view;
    }

    @Override
    public void onDestroyView() {
        // A cancelled list request never reaches its subscriber, so the loading flag and loading
        // view are cleared here instead of being left set.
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
     * Builds a request for the handler's current page: 30 items sorted by requestDate descending,
     * with a language code taken from the app setting. For any language other than English or
     * Farsi no language is set. It marks the handler as loading and shows the loading view before
     * subscribing.
     */
    private void serviceMoneyDepositList() {
        DepositListRequest depositListRequest = new DepositListRequest();
        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.DESC);
        sort.setForField("requestDate");
        pageable.setSize(30L);
        pageable.setPage(pagingHandler.getPage());
        pageable.setSort(sort);
        depositListRequest.setPageable(pageable);
        if (Setting.getInstance().getLanguage().equals(getActivity().getString(R.string.ENGLISH_LANGUAGE_STR))) {
            depositListRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_EN));
        } else if (Setting.getInstance().getLanguage().equals(getActivity().getString(R.string.FARSI_LANGUAGE_STR))) {
            depositListRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));
        }
        pagingHandler.setServiceLoading(true);
        ActivityWithdrawalDeposit.showLoadingView();
        // Only one list request is kept running: a pending one is cancelled so an older page
        // cannot arrive after a reset.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        listSubscription = ServiceFactory.createRetrofitService(ServiceDepositList.class,
                ConstantApp.getServiceUrl("not_rlc"), "deposit-list", getActivity())
                .resp(depositListRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseMoneyReceiptListSubscriber());
    }

    /**
     * Sends a delete for a single deposit id; on success the subscriber reloads the list from the
     * first page.
     */
    private void serviceDeleteMoneyDeposit(Long moneyDepositId) {
        final DeleteDepositRequest deleteDepositRequest = new DeleteDepositRequest();
        deleteDepositRequest.setId(moneyDepositId);
        ServiceDeleteDeposit serviceDeleteDeposit = ServiceFactory.createRetrofitService(ServiceDeleteDeposit.class, ConstantApp.getServiceUrl("not_rlc"), "delete-deposit", getActivity());
        ActivityWithdrawalDeposit.showLoadingView();
        deleteSubscription = serviceDeleteDeposit.resp(deleteDepositRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseDeleteDepositSubscriber());
    }

    @Override
    protected void handlerBus(@NonNull Object object) {
        super.handlerBus(object);

        if (object instanceof Events.EventDeleteDepositClicked && ((Events.EventDeleteDepositClicked) object).message.equalsIgnoreCase("deleteMoneyDepositItem")) {
            final InfoDialog3 dialog = new InfoDialog3(getActivity());
            dialog.setMessage(getResources().getString(R.string.deposit_delete));
            dialog.setTitle(getResources().getString(R.string.dialog_alert_str));
            dialog.setPositveButton(getResources().getString(R.string.iwlike), view -> {
                // Deleting starts only from the positive button, and it uses the id from the event
                // captured by the lambda.
                serviceDeleteMoneyDeposit(((Events.EventDeleteDepositClicked) object).getMoneyReceiptId());
                dialog.dismiss();
            });
            dialog.setNegativeButton(getResources().getString(R.string.now), view -> {
                dialog.dismiss();
            });
            dialog.show();
        }

        if (object instanceof Events.EventAddDeposit && ((Events.EventAddDeposit) object).message.equalsIgnoreCase("addDepositItem")) {
            // The list is cleared, the adapter notified and paging reset before the request, so
            // stale rows never mix with the new first page.
            receiptLists.clear();
            adapterDeposit.notifyDataSetChanged();
            pagingHandler.reset();
            serviceMoneyDepositList();
        }

        if (object instanceof Events.EventTabDeposit && ((Events.EventTabDeposit) object).getShow()) {
            receiptLists.clear();
            adapterDeposit.notifyDataSetChanged();
            pagingHandler.reset();
            serviceMoneyDepositList();
        }
    }

    /**
     * Appends each arriving page to the list; a response marked as the first page replaces the
     * list instead.
     */
    private class ResponseMoneyReceiptListSubscriber extends Subscriber<Response<PageableResponse<DepositList>>> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // On any failure it empties the list and ends loading, then runs the token expiry
            // check and shows the connection dialog. Any exception thrown by these steps is only
            // logged.
            try {
                Log.d("onErrorTest", "39");
                receiptLists.clear();
                adapterDeposit.notifyDataSetChanged();
                pagingHandler.setServiceLoading(false);
                ActivityWithdrawalDeposit.hideLoadingView();
                ConnectionCheck.checkTokenExpire(getActivity(), e);
                ConnectionCheck.showConnectServiceDialog(getActivity());
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(Response<PageableResponse<DepositList>> response) {

            Log.d("onnext", "59");
            ActivityWithdrawalDeposit.hideLoadingView();
            // For a first page the list and handler are reset before newDataArrived, so paging
            // state is rebuilt from this response.
            if (response.getResponse().getFirst()) {
                receiptLists.clear();
                adapterDeposit.notifyDataSetChanged();
                pagingHandler.reset();
            }
            pagingHandler.newDataArrived(response);

            if (response.getResponse().getContent() != null) {
                receiptLists.addAll(response.getResponse().getContent());
                // The start index is the size after adding minus the number added. For example, 30
                // existing rows plus 30 new ones give a range starting at 30 with a count of 30.
                adapterDeposit.notifyItemRangeInserted(receiptLists.size() - response.getResponse().getContent().size(), response.getResponse().getContent().size());
            } else {
                // Null content empties the list rather than keeping earlier pages.
                receiptLists.clear();
                adapterDeposit.notifyDataSetChanged();
            }
                pagingHandler.setServiceLoading(false);
        }
    }

    /**
     * Turns the delete result into a coloured notice on the bus: green plus a full reload on
     * success, red on failure or error.
     */
    private class ResponseDeleteDepositSubscriber extends Subscriber<Response> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "38");
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, getResources().getString(R.string.co_message_delete_message_fail)));
                ActivityWithdrawalDeposit.hideLoadingView();
                ConnectionCheck.checkTokenExpire(getActivity(), e);
                // After a failed delete, stores a fixed int under pagenumber in the
                // checkTokenExpire preferences.
                editor.putInt("pagenumber", 19);
                editor.apply();
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(Response response) {
            Log.d("onnext", "58");
            ActivityWithdrawalDeposit.hideLoadingView();
            Boolean data = NullChecker.NotNull(response);
            // Success requires both isSuccessful and a true NullChecker result; anything else
            // sends the failure notice.
            if (response.isSuccessful() & data) {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, getResources().getString(R.string.deposit_delete_message)));
                // Reloads from the first page so the deleted row disappears and page numbers start
                // over.
                receiptLists.clear();
                adapterDeposit.notifyDataSetChanged();
                pagingHandler.reset();
                serviceMoneyDepositList();
            } else {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, getResources().getString(R.string.co_message_delete_message_fail)));
            }
        }
    }
}
