/*
 * Shows the user's conditional alerts as a paged list in a RecyclerView and lets the user delete
 * one after confirming. onCreateView builds the adapter over conditionalAlertLists and requests
 * page 0. A scroll listener asks for the next page once the last item is in view, and
 * ResponseConditionalMessageListSubscriber appends each page and advances pageIndex. A delete
 * starts from an event in handlerBus and passes through a confirmation dialog to
 * deleteConditionalMessageService. After a successful delete and a tap on accept, the list is
 * cleared and reloaded from page 0. Every request shows the activity's progress indicator, and the
 * matching subscriber callback hides it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.conditionalMessage;

import android.os.Bundle;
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
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityConditionalMessagesList;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.conditionalMessage.AdapterConditionalMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.conditionalMessagesList.ConditionalAlertListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.conditionalMessagesList.ConditionalOrderActionTypeRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteConditionalMessage.DeleteConditionalAlertRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList.ConditionalAlertList;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.deleteConditionalMessage.DeleteConditionalAlert;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceConditionalMessageList;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceDeleteConditionalMessage;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ApprovalDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.InfoDialog3;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentConditionalMessageList extends FragmentBase {
    @BindView(R.id.rv_conditional_message)
    RecyclerView rvConditionalMessages;
    /**
     * Built over conditionalAlertLists; after each change to that list the fragment notifies this
     * adapter.
     */
    private AdapterConditionalMessages adapterConditionalMessages;
    private LinearLayoutManager mLayoutManager;
    /**
     * Scroll metrics set only in onScrolled and read only by its end-of-list check.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * Holds every loaded page in request order. It is cleared only on the reload that follows a
     * successful delete.
     */
    private List<ConditionalAlertList> conditionalAlertLists = new ArrayList<>();
    /**
     * Zero-based number of the page the next list request asks for. It advances only when a page
     * arrives and is reset to 0 on the post-delete reload.
     */
    private int pageIndex = 0;
    /**
     * Gate for paging: true means the scroll listener may request another page. The listener sets
     * it false before requesting, and onNext or onError sets it true again.
     */
    private boolean loading = true;
    private ApprovalDialog approvalDialog;
    /**
     * Holds the latest delete-result dialog. The accept listener set in the success path dismisses
     * the dialog through this field.
     */
    private ExceptionDialog netWorkDialog;

    /**
     * The framework recreates fragments through a public no-argument constructor, and newInstance
     * passes no arguments.
     */
    public FragmentConditionalMessageList() {
    }

    public static FragmentConditionalMessageList newInstance() {
        FragmentConditionalMessageList fragment = new FragmentConditionalMessageList();
        return fragment;
    }

    /**
     * The adapter is attached before the first request is sent, so onNext always has an adapter to
     * notify. The scroll listener is added after page 0 is requested, and its loading gate keeps a
     * scroll during that request from sending another one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conditional_message, container, false);
        ButterKnife.bind(this, view);
        adapterConditionalMessages = new AdapterConditionalMessages(conditionalAlertLists, getActivity());
        mLayoutManager = new LinearLayoutManager(getContext());
        rvConditionalMessages.setLayoutManager(mLayoutManager);
        rvConditionalMessages.setItemAnimator(new DefaultItemAnimator());
        rvConditionalMessages.setHasFixedSize(true);
        rvConditionalMessages.setAdapter(adapterConditionalMessages);
        rvConditionalMessages.setNestedScrollingEnabled(true);
        conditionalMessageListService();
        rvConditionalMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is positive only when the list scrolls down, so scrolling up never triggers
                // paging.
                if (dy > getActivity().getResources().getInteger(R.integer.int_0)) { //check for scroll down
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // Example: with 30 items loaded, the first visible position at 22 and 8
                        // rows on screen, 22 + 8 = 30 ≥ 30, so the next page is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // The gate is closed before the call, so scroll events that arrive
                            // while the request runs cannot send a second request for the same
                            // pageIndex.
                            loading = false;
                            conditionalMessageListService();
                        }
                    }
                }
            }
        });


        return view;
    }


    //call conditional Message List with service
    private void conditionalMessageListService() {
        // Builds the request from the current pageIndex, a page size from the int_30 resource,
        // action type ALL and the language string. Because pageIndex changes only in onNext,
        // repeating this call before a page arrives asks for the same page.
        ConditionalAlertListRequest conditionalAlertListRequest = new ConditionalAlertListRequest();
        Pageable pageable = new Pageable();
        pageable.setSize((long) getActivity().getResources().getInteger(R.integer.int_30));
        pageable.setPage((long) pageIndex);
        conditionalAlertListRequest.setPageable(pageable);
        conditionalAlertListRequest.setConditionalOrderActionType(ConditionalOrderActionTypeRequest.ALL);
        conditionalAlertListRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        // Progress is shown here, and onNext or onError of the list subscriber hides it.
        ActivityConditionalMessagesList.startProgress();
        // The call runs on a new thread, and results are delivered on the main thread, so the
        // subscriber can touch views and fields without synchronisation.
        ServiceFactory.createRetrofitService(ServiceConditionalMessageList.class, ConstantApp.getServiceUrl("not_rlc"), "conditional-alert-list", getActivity()).resp(conditionalAlertListRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConditionalMessageListSubscriber());
    }

    //Delete item of conditionalMessageList(conditional alert) with service
    private void deleteConditionalMessageService(long conditionalId) {
        // Only the alert id and language are sent. The local list is not edited here; it is
        // rebuilt from the server after a success.
        DeleteConditionalAlertRequest deleteConditionalAlertRequest = new DeleteConditionalAlertRequest();
        deleteConditionalAlertRequest.setConditionalAlertId(conditionalId);
        deleteConditionalAlertRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        ActivityConditionalMessagesList.startProgress();
        ServiceFactory.createRetrofitService(ServiceDeleteConditionalMessage.class, ConstantApp.getServiceUrl("not_rlc"), "delete-watch-list-category", getActivity()).resp(deleteConditionalAlertRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseDeleteConditionalMessageSubscriber());
    }

     /**
      * Handles the response for one page of alerts. onNext and onError both reopen the loading
      * gate.
      */
     private class ResponseConditionalMessageListSubscriber extends Subscriber<Response<PageableResponse<ConditionalAlertList>>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failed page re-arms scroll loading, so a later scroll requests the same page again.
            loading = true;

            try {
                Crashlytics.logException(e);
                Crashlytics.log(e.getMessage());
                Log.d("onErrorTest", "82");
                ActivityConditionalMessagesList.stopProgress();

            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(Response<PageableResponse<ConditionalAlertList>> conditionalMessageListResponse) {
            Log.d("onnext", "26");
            ActivityConditionalMessagesList.stopProgress();
            int oldListSize=conditionalAlertLists.size();
            conditionalAlertLists.addAll(conditionalMessageListResponse.getResponse().getContent());
            adapterConditionalMessages.notifyItemRangeInserted(oldListSize,conditionalAlertLists.size()-1);
            rvConditionalMessages.setAdapter(adapterConditionalMessages);
            loading = true;
            // Example: after page 0 arrives, pageIndex becomes 1, so the next end-of-list scroll
            // asks for page 1.
            pageIndex++;
        }
    }

    /**
     * Handles the delete response. It shows a success or failure dialog and triggers the reload
     * only on success.
     */
    private class ResponseDeleteConditionalMessageSubscriber extends Subscriber<Response<DeleteConditionalAlert>> {

        @Override
        public void onCompleted() {

        }

        /**
         * A transport failure shows the same failure message as an unsuccessful response. The
         * throwable is also handed to ConnectionCheck.checkTokenExpire.
         */
        @Override
        public void onError(Throwable e) {
            try {
                Crashlytics.logException(e);
                Crashlytics.log(e.getMessage());
                Log.d("onErrorTest", "83");
                ActivityConditionalMessagesList.stopProgress();
                netWorkDialog = new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.co_message_delete_message_fail));
                netWorkDialog.show();
                ConnectionCheck.checkTokenExpire(getActivity(),e);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        @Override
        public void onNext(Response<DeleteConditionalAlert> deleteConditionalAlertResponse) {
            Log.d("onnext", "26");
            ActivityConditionalMessagesList.stopProgress();
            // The outcome comes from the response's success flag, not only from whether the call
            // completed.
            if(deleteConditionalAlertResponse.isSuccessful()) {
                netWorkDialog = new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.co_message_delete_message_success));
                netWorkDialog.show();
                // The reload waits for the user to accept. The list is cleared and pageIndex reset
                // before the request, so the arriving page 0 fills an empty list instead of being
                // appended after stale rows.
                netWorkDialog.acceptButton.setOnClickListener(v -> {
                    conditionalAlertLists.clear();
                    adapterConditionalMessages.notifyDataSetChanged();
                    pageIndex = 0;
                    conditionalMessageListService();
                    netWorkDialog.dismiss();
                });

            }else {
                netWorkDialog = new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.co_message_delete_message_fail));
                netWorkDialog.show();
            }

        }
    }

    @Override
    protected void handlerBus(Object o) {
        if (o instanceof Events.EventDeleteConditionalMessage) {
            InfoDialog3 dialog = new InfoDialog3(getActivity());
            dialog.setMessage(getResources().getString(R.string.co_message_cancel_message_confirm));
            dialog.setTitle(getResources().getString(R.string.dialog_alert_str));
            dialog.setPositveButton(getResources().getString(R.string.iwlike), v -> {
                // The event is captured by the lambda, so its id is read when the user confirms.
                deleteConditionalMessageService(((Events.EventDeleteConditionalMessage) o).getConditionalId());
                dialog.dismiss();
            });
            dialog.setNegativeButton(getResources().getString(R.string.now), v -> {
                dialog.dismiss();
            });
            dialog.show();
        }
    }

}
