/*
 * Shows a paged list of private messages in a RecyclerView and fetches further pages from a remote
 * service as the user scrolls to the end. onCreateView sets up the list and a scroll listener, and
 * onResume asks for the page at pageIndex. privateMessagesService builds a request sorted by title
 * in descending order with the onlyRead flag set, and subscribes a
 * ResponsePrivateMessagesSubscriber to it. That subscriber runs on the main thread, appends each
 * page to messages, reports the inserted range to the adapter and advances pageIndex. Unlike
 * FragmentObserverMessages, it extends Fragment directly and also reports failures to Crashlytics.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.messages.AdapterPrivateMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Sort;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.SortDirection;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.privateMessages.MessagesRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.privateMessages.Message;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServicePrivateMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentPrivateMessages extends Fragment {

    private LinearLayoutManager mLayoutManager;
    private AdapterPrivateMessages adapterPrivateMessages;
    private final Setting setting = Setting.getInstance(getActivity());
    /**
     * Collects every page received so far, in arrival order; onNext only appends to it and it is
     * never reassigned.
     */
    private List<Message> messages = new ArrayList<>();
    /**
     * pref and editor are opened in onCreateView, before any request starts, because onError
     * writes through editor.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Zero-based number of the next page to ask for; it grows only when an answer with content
     * arrives, so after an error the same page is requested again.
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

    @BindView(R.id.rv_messages) RecyclerView rvMessages;

    public static FragmentPrivateMessages newInstance() {
        FragmentPrivateMessages fragmentMessage = new FragmentPrivateMessages();
        return fragmentMessage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        ButterKnife.bind(this, view);
        // Mode 0 is Context.MODE_PRIVATE.
        pref = getActivity().getSharedPreferences("checkTokenExpire", 0);
        editor = pref.edit();
        // The adapter is given messages, the list onNext appends to before it reports the inserted
        // range to this adapter.
        adapterPrivateMessages = new AdapterPrivateMessages(messages, getActivity());
        mLayoutManager = new LinearLayoutManager(getContext());
        rvMessages.setLayoutManager(mLayoutManager);
        rvMessages.setItemAnimator(new DefaultItemAnimator());
        rvMessages.setNestedScrollingEnabled(true);
        rvMessages.setAdapter(adapterPrivateMessages);
        rvMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rvMessages, int dx, int dy) {
                // Load the next page when scrolling down reaches the end of the list
                if (dy > getActivity().getResources().getInteger(R.integer.int_0)) {
                    // Only scrolls with dy above the int_0 resource value get here. With 60 items
                    // loaded, 12 children shown and the first visible at index 48, 12 + 48 = 60 >=
                    // 60, so the next page is requested.
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Clearing the flag first stops the scroll events that follow from
                            // firing a second request for the same page before this one is
                            // answered.
                            loading = false;
                            privateMessagesService();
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
        // A resume does not consult loading and always asks for the page at pageIndex, so a resume
        // after the first load appends the following page.
        privateMessagesService();
    }

    /**
     * Builds one page request and subscribes to it, leaving loading untouched for its callers to
     * manage.
     */
    private void privateMessagesService() {
        MessagesRequest messagesRequest = new MessagesRequest();
        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.DESC);
        // Unlike the observer-message request, this one names a sort field, so pages come ordered
        // by title in descending order.
        sort.setForField("title");
        // Page size comes from the int_30 integer resource and the page number from pageIndex,
        // both widened to long.
        pageable.setSize((long) getActivity().getResources().getInteger(R.integer.int_30));
        pageable.setPage((long) pageIndex);
        pageable.setSort(sort);
        messagesRequest.setPageable(pageable);
        // English maps to CN_LANGUAGE_EN and Farsi to CN_LANGUAGE_FA, while any other stored
        // language leaves the request language unset.
        if (setting.getLanguage().equals(getActivity().getResources().getString
                (R.string.ENGLISH_LANGUAGE_STR))) {
            messagesRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_EN));
        } else if (setting.getLanguage().equals(getActivity().getResources().getString
                (R.string.FARSI_LANGUAGE_STR))) {
            messagesRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        }
        messagesRequest.setOnlyRead(true);
        // Progress is stopped in onError and on every answer.
        ActivityMessages.startProgress();
        // A service object is created for every request, with the base address for not_rlc and the
        // AllMessage label passed through to ServiceFactory.
        ServicePrivateMessages servicePrivateClass =
                ServiceFactory.createRetrofitService(ServicePrivateMessages.class
                        , ConstantApp.getServiceUrl("not_rlc"), "AllMessage", getActivity());
        // Work runs on a new thread and results arrive on the main thread, where the subscriber
        // changes the list, the adapter and the progress indicator.
        servicePrivateClass.resp(messagesRequest).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponsePrivateMessagesSubscriber());
    }

    /**
     * Handles the answer to one request; each call subscribes a new instance.
     */
    private class ResponsePrivateMessagesSubscriber extends Subscriber<Response<PageableResponse<Message>>> {
        /**
         * Completion needs no work, because onNext and onError already restore loading and stop
         * progress.
         */
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // A failed page re-arms scroll loading, so a later scroll requests the same page again.
            loading = true;
            // The failure is recorded in Crashlytics both as an exception and as its message text
            // before the local logging.
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Log.d("onErrorTest", "62");
            Logger.d(e.getMessage());
            ActivityMessages.stopProgress();
            // The throwable and the activity go to ConnectionCheck.checkTokenExpire once progress
            // has been stopped.
            ConnectionCheck.checkTokenExpire(getActivity(), e);
            // Stores an integer under the pagenumber key in the checkTokenExpire preferences;
            // FragmentObserverMessages writes a different value under the same key.
            editor.putInt("pagenumber", 13);
            editor.apply();
        }

        @Override
        public void onNext(Response<PageableResponse<Message>> response) {
            Log.d("onnext", "62");
            boolean isSuccess = (response != null) & response.isSuccessful();
            // Content is added only when the answer is successful and its content is non-null; a
            // non-null empty list still advances pageIndex with nothing inserted.
            boolean isData = (response.getResponse().getContent() != null) & isSuccess;
            if (isData) {
                int collectionSize = messages.size();
                messages.addAll(response.getResponse().getContent());
                // The range starts at the old size and spans only the new items: for 30 held
                // messages and 30 new ones, this is notifyItemRangeInserted(30, 30).
                adapterPrivateMessages.notifyItemRangeInserted(collectionSize, messages.size() - collectionSize);
                loading = true;
                // Advancing only after content has arrived makes the next request ask for the page
                // after the one just appended.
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
}
