/*
 * Shows a paged list of observer messages in a RecyclerView and fetches further pages from a
 * remote service as the user scrolls to the end. onCreateView builds the list and a scroll
 * listener, and onResume asks for the page at pageIndex. observerMessagesService builds a paged,
 * sorted, language-tagged request and subscribes a ResponseObserverMessageListSubscriber to it.
 * That subscriber runs on the main thread, appends each received page to listOfMessages, reports
 * the inserted range to the adapter and advances pageIndex. The loading flag is shared by the
 * scroll listener and the subscriber, and it keeps a second scroll-triggered request from starting
 * until the first is answered.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.messages.AdapterObserverMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Sort;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.SortDirection;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.observerMessages.ListOfMessage;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceObserverMessageList;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentObserverMessages extends FragmentBase {

    @BindView(R.id.rv_messages) RecyclerView rvMessages;
    @BindView(R.id.lin_parent) LinearLayout linParent;


    private LinearLayoutManager mLayoutManager;
    private AdapterObserverMessages adapterObserverMessages;
    private final Setting setting = Setting.getInstance(getActivity());
    /**
     * Collects every page received so far, in arrival order; it is only appended to in onNext and
     * is never reassigned, so positions already shown keep their index.
     */
    private List<ListOfMessage> listOfMessages = new ArrayList<>();
    /**
     * pref and editor point at the checkTokenExpire preferences opened in onCreateView; onError
     * writes through editor, so the view must exist before a request can fail.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Zero-based number of the next page to ask for; it grows by one only when an answer with
     * content arrives, so a failed or content-less answer leaves it on the same page.
     */
    private int pageIndex = 0;
    /**
     * Scratch values refreshed by the scroll listener on each downward scroll and read only there.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * True allows a scroll-triggered request. It is cleared when such a request starts and set
     * again when any answer arrives or the request fails.
     */
    private boolean loading = true;

    public static FragmentObserverMessages newInstance() {
        FragmentObserverMessages fragmentMessage = new FragmentObserverMessages();
        return fragmentMessage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        ButterKnife.bind(this, view);
        // Mode 0 is Context.MODE_PRIVATE.
        pref = getActivity().getSharedPreferences("checkTokenExpire", 0);
        editor = pref.edit();

        // The adapter is given listOfMessages, the list onNext appends to before it reports the
        // inserted range to this adapter.
        adapterObserverMessages = new AdapterObserverMessages(listOfMessages, getActivity());
        mLayoutManager = new LinearLayoutManager(getContext());
        rvMessages.setLayoutManager(mLayoutManager);
        rvMessages.setItemAnimator(new DefaultItemAnimator());
        rvMessages.setNestedScrollingEnabled(true);
        rvMessages.setAdapter(adapterObserverMessages);
        rvMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rvMessages, int dx, int dy) {
                // Load the next page when scrolling down reaches the end of the list
                if (dy > getActivity().getResources().getInteger(R.integer.int_0)) {
                    // Only downward scrolls get here, since dy must exceed the int_0 resource
                    // value. The last visible position is the child count plus the first visible
                    // index: with 40 items loaded, 10 children shown and the first at index 30, 10
                    // + 30 = 40 >= 40, so the end has been reached.
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Clearing the flag before the call keeps the scroll events that
                            // follow from starting a second request for the same page while this
                            // one is in flight.
                            loading = false;
                            observerMessagesService();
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
        // Each resume asks for the page at pageIndex and appends it, so once the first page has
        // loaded, a later resume fetches the following page instead of reloading the list.
        observerMessagesService();
    }

    /**
     * Builds one page request and subscribes to it. It neither checks nor changes loading, so its
     * callers decide whether a request may start.
     */
    private void observerMessagesService() {
        Request request = new Request();
        Sort sort = new Sort();
        // Only the direction is set, with no sort field, unlike the request built in
        // FragmentPrivateMessages.
        sort.setDirection(SortDirection.DESC);
        Pageable pageable = new Pageable();
        // Page size comes from the int_30 integer resource and the page number from pageIndex,
        // both widened to long for Pageable.
        pageable.setSize((long) getActivity().getResources().getInteger(R.integer.int_30));
        pageable.setPage((long) pageIndex);
        pageable.setSort(sort);
        request.setPageable(pageable);
        // The stored language setting picks the language code sent to the service: English maps to
        // CN_LANGUAGE_EN and Farsi to CN_LANGUAGE_FA, while any other setting leaves the request
        // language unset.
        if (setting.getLanguage().equals(getActivity().getResources().getString
                (R.string.ENGLISH_LANGUAGE_STR))) {
            request.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_EN));
        } else if (setting.getLanguage().equals(getActivity().getResources().getString
                (R.string.FARSI_LANGUAGE_STR))) {
            request.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        }
        // Progress is stopped in onError and on every answer.
        ActivityMessages.startProgress();
        // A service object is created for every request, with the base address from
        // ConstantApp.getServiceUrl for not_rlc and the list-of-messages label passed through to
        // ServiceFactory.
        ServiceObserverMessageList serviceCallServiceClass =
                ServiceFactory.createRetrofitService(ServiceObserverMessageList.class
                        , ConstantApp.getServiceUrl("not_rlc"), "list-of-messages", getActivity());
        // The call runs on a new thread and its results arrive on the Android main thread, which
        // the subscriber relies on when it changes the list, the adapter and the progress
        // indicator.
        serviceCallServiceClass.resp(request).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserverMessageListSubscriber());
    }

    /**
     * Handles the answer to one request; a new instance is subscribed for every call.
     */
    private class ResponseObserverMessageListSubscriber extends Subscriber<Response<PageableResponse<ListOfMessage>>> {
        /**
         * Completion needs no work, because onNext and onError already restore loading and stop
         * the progress indicator.
         */
        @Override
        public void onCompleted() {}

        @Override
        public void onError(Throwable e) {
            // A failed page re-arms scroll loading, so a later scroll requests the same page again.
            loading = true;
            Log.d("onErrorTest", "61");
            Logger.d(e.getMessage());
            ActivityMessages.stopProgress();
            // The throwable and the activity go to ConnectionCheck.checkTokenExpire once progress
            // has been stopped.
            ConnectionCheck.checkTokenExpire(getActivity(), e);
            // Stores an integer under the pagenumber key in the checkTokenExpire preferences;
            // FragmentPrivateMessages writes a different value under the same key.
            editor.putInt("pagenumber", 12);
            editor.apply();
        }

        @Override
        public void onNext(Response<PageableResponse<ListOfMessage>> response) {
            Log.d("onnext", "60");
            boolean isSuccess = (response != null) & response.isSuccessful();
            // Content is added only when the answer is successful and its page content is
            // non-null. An empty but non-null list still counts, so pageIndex advances even though
            // nothing is inserted.
            boolean isData = (response.getResponse().getContent() != null) & isSuccess;
            if (isData) {
                int collectionSize = listOfMessages.size();
                listOfMessages.addAll(response.getResponse().getContent());
                // The range starts at the old size and spans only the new items: for 30 existing
                // messages and a page of 30, this is notifyItemRangeInserted(30, 30).
                adapterObserverMessages.notifyItemRangeInserted(collectionSize, listOfMessages.size() - collectionSize);
                loading = true;
                // Advancing only here means the next request asks for the page after the one just
                // shown.
                pageIndex++;
                ActivityMessages.stopProgress();
            } else {
                // An unsuccessful answer or one without content re-arms scroll loading, as a failed
                // request does, and stops the progress indicator.
                loading = true;
                ActivityMessages.stopProgress();
            }
        }
    }

    @Override
    protected void handlerBus(@NonNull Object event) {
        // Events are passed straight to FragmentBase with no handling of their own.
        super.handlerBus(event);
    }
}
