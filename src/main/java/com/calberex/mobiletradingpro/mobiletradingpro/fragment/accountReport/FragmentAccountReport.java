/*
 * Shows the transaction archive as a paged list. On creation it requests page 0 of 111 items, and
 * each downward scroll that reaches the end after a full page requests the next one; every
 * response is appended to the one list the adapter reads. A date-filter event from the bus
 * replaces the list with a single request of up to 2000 items and locks scroll paging. A
 * remove-filter event clears the list and restarts from page 0. Requests run on a new thread and
 * are observed on the main thread, so the shared subscriber updates views and stops the host
 * activity's progress indicator directly.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.accountReport;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityAccountReport;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.accountReport.AdapterAccountReport;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.accountReport.TransactionArchiveFilterByDateRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.accountReport.TransactionArchiveRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Sort;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.SortDirection;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.accountReport.TransactionArchive;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceAccountReport;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceAccountReportFilterByDate;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentAccountReport extends FragmentBase {
    /**
     * Field name that every request sorts on, in descending order.
     */
    private static final String TITLE = "title";
    private AdapterAccountReport adapterAccountReport;
    @BindView(R.id.rv_account_report)
    RecyclerView rvAccountReport;
    @BindView(R.id.tv_no_data)
    CTextView tvNoData;
    @BindView(R.id.lin_parent)
    LinearLayout linParent;
    /**
     * Kept as a field so the scroll listener can read the child count, item count and first
     * visible position.
     */
    LinearLayoutManager mLayoutManager;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    /**
     * Scratch values refreshed on each downward scroll; only the scroll listener reads them.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * Passed to the adapter at creation, and each change to it here is followed by a notify call
     * on adapterAccountReport.
     */
    private List<TransactionArchive> archiveArrayList = new ArrayList<>();
    /**
     * Index of the next page to request. It advances only when a successful response with a
     * nonzero size arrives, and goes back to 0 only on EventRemoveFilter.
     */
    private int pageIndex = 0;
    /**
     * Item count of the last page received. It starts at 111, the size accountReportService asks
     * for, so paging works before any response. Because the listener requires exactly 111, a
     * shorter page, e.g. 40 items, stops scroll paging.
     */
    private int lastPageSize = 111;
    /**
     * Cleared when a scroll fires a request and set again when a non-empty page arrives or the
     * request fails, so one scroll burst sends one request.
     */
    private boolean loading = true;
    /**
     * Set by a date-filter request and cleared by accountReportService. While it is true, the
     * scroll listener still clears loading but sends no request.
     */
    private boolean isLock = false;

    /**
     * Creates the fragment with no arguments, so all state starts at the field defaults.
     */
    public static FragmentAccountReport newInstance() {
        FragmentAccountReport fragmentMarketWatch = new FragmentAccountReport();
        return fragmentMarketWatch;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_report, container, false);

        // When the ten_inch_device boolean resource is true, the lin_titles row is hidden with
        // INVISIBLE, so it still keeps its layout space.
        if (getResources().getBoolean(R.bool.ten_inch_device)) {
            LinearLayout linearLayout = view.findViewById(R.id.lin_titles);
            linearLayout.setVisibility(View.INVISIBLE);
        }

        ButterKnife.bind(this, view);
        // pref and editor use the checkTokenExpire preferences; only onError writes through
        // editor.
        pref = getActivity().getSharedPreferences("checkTokenExpire", Context.MODE_PRIVATE);
        editor = pref.edit();
        adapterAccountReport = new AdapterAccountReport(archiveArrayList, getActivity());
        mLayoutManager = new LinearLayoutManager(getContext());
        rvAccountReport.setLayoutManager(mLayoutManager);
        rvAccountReport.setNestedScrollingEnabled(true);
        rvAccountReport.setHasFixedSize(false);
        rvAccountReport.setAdapter(adapterAccountReport);

        // Posted so it runs after layout, when linParent has a measured height. The list then gets
        // that height minus 100 pixels, e.g. 1500 becomes 1400.
        rvAccountReport.post(() -> {
            rvAccountReport.getLayoutParams().height = linParent.getHeight() - 100;
            rvAccountReport.requestLayout();
        });

        // On a downward scroll, the next page is requested only when the last page was full (111
        // items), the first visible position is not 0, loading is true, and the visible rows reach
        // the end. Example: 8 children shown from position 103 with 111 items loaded gives 8 + 103
        // = 111 >= 111, so loading flips to false and, unless isLock is set, page pageIndex is
        // requested.
        rvAccountReport.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView,
                                   int dx, int dy) {
                // dy is positive when scrolling down; it is compared against the int_0 integer
                // resource.
                if (dy > getActivity().getResources().getInteger(R.integer.int_0)) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                    if (lastPageSize == 111) {
                        if (pastVisiblesItems != 0) {
                            if (loading) {
                                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                    // loading is cleared even when isLock skips the request, so
                                    // later scrolls do nothing until a response sets it back.
                                    loading = !loading;
                                    //Do pagination.. i.e. fetch new data
                                    if (!isLock)
                                        accountReportService();
                                }
                            }
                        }
                    }
                }
            }
        });
        // Loads the first page right away, with pageIndex still 0.
        accountReportService();

        return view;
    }

    /**
     * Empties the list and asks for entries between the two dates as page 0 of up to 2000, sorted
     * descending on TITLE. Slashes in the dates become dashes, so a/b/c is sent as a-b-c. isLock
     * is set first so scroll paging sends nothing, and lastPageSize returns to 111 until the
     * response overwrites it.
     */
    private void accountReportFilterByDateService(String fromDate,String toDate) {
        isLock = true;
        archiveArrayList.clear();
        adapterAccountReport.notifyDataSetChanged();
        TransactionArchiveFilterByDateRequest transactionArchiveFilterByDateRequest = new TransactionArchiveFilterByDateRequest();
        transactionArchiveFilterByDateRequest.setFromDate(fromDate.replaceAll("/","-"));
        transactionArchiveFilterByDateRequest.setToDate(toDate.replaceAll("/","-"));
        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.DESC);
        sort.setForField(TITLE);
        pageable.setSize(2000L);
        pageable.setPage(0L);
        lastPageSize = 111;
        pageable.setSort(sort);
        transactionArchiveFilterByDateRequest.setPageable(pageable);
        // The language is set only for the English or Farsi settings; any other value leaves it
        // unset on the request.
        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            transactionArchiveFilterByDateRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_EN));
        } else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            transactionArchiveFilterByDateRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        }
        // Both onNext and onError call stopProgress on the host activity.
        getAccountReportActivity().startProgress();
        ServiceAccountReportFilterByDate serviceAccountReportFilterByDate =  ServiceFactory.createRetrofitService(ServiceAccountReportFilterByDate.class, ConstantApp.getServiceUrl("not_rlc"), "transaction-archive", getActivity());
        // Subscribes on a new thread and observes on the main thread, so the subscriber can touch
        // views.
        serviceAccountReportFilterByDate.resp(transactionArchiveFilterByDateRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FragmentAccountReport.ResponseTransactionArchiveSubscriber());
    }

    /**
     * Requests page pageIndex of 111 items, sorted descending on TITLE, and clears isLock so
     * scroll paging may fire again. Used for the first load, each scroll-triggered page and the
     * reload after EventRemoveFilter.
     */
    private void accountReportService() {
        isLock = false;
        TransactionArchiveRequest transactionArchiveRequest = new TransactionArchiveRequest();
        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.DESC);
        sort.setForField(TITLE);
        // Must match the 111 checked against lastPageSize in the scroll listener; only a page of
        // exactly this size lets paging continue.
        pageable.setSize(111L);
        pageable.setPage((long) pageIndex);
        pageable.setSort(sort);
        transactionArchiveRequest.setPageable(pageable);
        // Same language choice as in the date-filter request.
        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            transactionArchiveRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_EN));
        } else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            transactionArchiveRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        }
        getAccountReportActivity().startProgress();
        ServiceAccountReport serviceAccountReport =  ServiceFactory.createRetrofitService(ServiceAccountReport.class, ConstantApp.getServiceUrl("not_rlc"), "transaction-archive", getActivity());
        serviceAccountReport.resp(transactionArchiveRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FragmentAccountReport.ResponseTransactionArchiveSubscriber());
    }

    /**
     * After the base handling, a date-filter event starts a filtered load. A remove-filter event
     * clears the list, resets pageIndex to 0 and loads the first unfiltered page.
     */
    @Override
    protected void handlerBus(@NonNull Object object) {
        super.handlerBus(object);
        if (object instanceof Events.EventFilterByDateInTransactionArchive){
            Events.EventFilterByDateInTransactionArchive eventFilterByDateInTransactionArchive = (Events.EventFilterByDateInTransactionArchive)object;
            accountReportFilterByDateService(eventFilterByDateInTransactionArchive.fromDate , eventFilterByDateInTransactionArchive.toDate);
        }
        if(object instanceof Events.EventRemoveFilter){
            archiveArrayList.clear();
            adapterAccountReport.notifyDataSetChanged();
            pageIndex = 0;
            accountReportService();
        }
    }

    /**
     * One instance is created per request; paged and filtered responses are handled the same way.
     */
    private class ResponseTransactionArchiveSubscriber extends Subscriber<Response<PageableResponse<TransactionArchive>>> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // A failed page re-arms scroll paging, so a later scroll requests the same page again.
            loading = true;
            // Everything after loading is reset runs inside a try, so any exception here is only
            // logged under onErrorTest.
            try {
                Log.d("onErrorTest", "TransactionArchive");
                Logger.d(e.getMessage());
                getAccountReportActivity().stopProgress();
                // Only a failure while pageIndex is 0 swaps the list for the no-data text; later
                // failures keep the rows already loaded.
                if (pageIndex == 0) {
                    tvNoData.setVisibility(View.VISIBLE);
                    rvAccountReport.setVisibility(View.GONE);
                }
                // Passes the error to ConnectionCheck.checkTokenExpire, then stores 2 under
                // pagenumber in the checkTokenExpire preferences.
                ConnectionCheck.checkTokenExpire(getActivity(), e);
                editor.putInt("pagenumber", 2);
                editor.apply();
            }catch (Exception ex){
                Log.d("onErrorTest","e2" + ex.getMessage());

            }
        }

        @Override
        public void onNext(Response<PageableResponse<TransactionArchive>> response) {
            // A successful response whose getSize() is 0 changes no paging state; only
            // stopProgress runs.
            if (response.isSuccessful()) {
                if (response.getResponse().getSize() != 0) {
                    // start marks where new rows begin, so only the added range is announced; e.g.
                    // 111 existing rows plus 111 new gives notifyItemRangeInserted(111, 111).
                    int start = archiveArrayList.size();
                    tvNoData.setVisibility(View.GONE);
                    rvAccountReport.setVisibility(View.VISIBLE);
                    archiveArrayList.addAll(response.getResponse().getContent());
                    lastPageSize = response.getResponse().getContent().size();
                    adapterAccountReport.notifyItemRangeInserted(start, archiveArrayList.size() - start);
                    loading = true;
                    pageIndex++;
                }
            }else {
                // An unsuccessful response clears the list only when it was for the first page,
                // and re-arms scroll paging as a failed request does.
                loading = true;
                if(pageIndex == 0){
                    tvNoData.setVisibility(View.VISIBLE);
                    rvAccountReport.setVisibility(View.GONE);
                    archiveArrayList.clear();
                    adapterAccountReport.notifyDataSetChanged();
                }
            }
            // Runs for every response, whether successful or not.
            getAccountReportActivity().stopProgress();
        }
    }
    /**
     * Casts the host activity, so the fragment must be hosted by ActivityAccountReport or this
     * throws ClassCastException.
     */
    private ActivityAccountReport getAccountReportActivity(){
        return (ActivityAccountReport)getActivity();
    }
}
