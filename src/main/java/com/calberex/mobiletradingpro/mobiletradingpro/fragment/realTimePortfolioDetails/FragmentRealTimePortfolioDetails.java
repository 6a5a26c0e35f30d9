/*
 * Loads and lists the portfolio detail rows for one instrument, given by the "isin" argument, and
 * deletes single rows on request. onCreateView inflates and sizes the list, then getDetails sends
 * a request whose subscriber refills portfolioDetailsArrayList on the main thread. A remove event
 * reaching handlerBus sends a delete request, and its subscriber drops matching rows from that
 * same list and pops back when it empties. Each request calls startProgress. onNext, onError, or
 * onDestroyView when it cancels a pending request, calls stopProgress.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolioDetails;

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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolioDetails.AdapterRealtimePortfolioDetails;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realTimePortfolioDetails.RealTimePortfolioDetailsRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realTimePortfolioDetailsRemove.RealTimePortfolioDetailsRemoveRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioDetails.RealTimePortfolioDetails;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceRealTimePortfolioDetails;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceRealTimePortfolioDetailsRemove;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentRealTimePortfolioDetails  extends FragmentBase {

    RecyclerView rvPortfolioDetails;
    private AdapterRealtimePortfolioDetails adapterPortfolioDetails;
    /**
     * Shared by both subscribers and every adapter built here; it is cleared and refilled in place
     * and never reassigned.
     */
    private List<RealTimePortfolioDetails> portfolioDetailsArrayList = new ArrayList<>();
    View view;
    /**
     * Overwritten from the arguments bundle when one exists. Bundle.getString returns null when
     * the key is absent.
     */
    private String isin= "";
    /**
     * Compared with getRealtimePortfolioId by the remove subscriber; set from the bus event in
     * handlerBus.
     */
    public long rowId;
    private Subscription detailsSubscription;
    private Subscription removeSubscription;
    @BindView(R.id.lin_parent)
    LinearLayout linParent;
    @BindView(R.id.lin_title)
    LinearLayout linTitle;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle mGetArgs = getArguments();
        if (mGetArgs != null) {
            isin = mGetArgs.getString("isin");
        }
        view = inflater.inflate(R.layout.fragment_realtime_portfolio_details, container, false);
        // Must come before the post below, because that runnable reads linParent and linTitle,
        // which this call assigns.
        ButterKnife.bind(FragmentRealTimePortfolioDetails.this, view);

        rvPortfolioDetails = (RecyclerView) view.findViewById(R.id.rv_portfolio_details);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rvPortfolioDetails.setLayoutManager(mLayoutManager);
        rvPortfolioDetails.setItemAnimator(new DefaultItemAnimator());
        rvPortfolioDetails.setNestedScrollingEnabled(true);

        // Size the list to fill the space below the title once layout is done
        rvPortfolioDetails.post(() -> {
            // For example, a 1000 px parent with a 120 px title leaves the list 880 px;
            // requestLayout applies the new height.
            rvPortfolioDetails.getLayoutParams().height = linParent.getHeight()-linTitle.getHeight();
            rvPortfolioDetails.requestLayout();
        });

        // The list is still empty here; rows appear only when the load subscriber refills it.
        adapterPortfolioDetails = new AdapterRealtimePortfolioDetails(portfolioDetailsArrayList);
        rvPortfolioDetails.setAdapter(adapterPortfolioDetails);
        adapterPortfolioDetails.notifyDataSetChanged();
        // Runs on every view creation, so coming back to this fragment from the back stack fetches
        // the rows again.
        getDetails();
        return view;
    }

    /**
     * Builds the request from the resource language and isin and runs it on a new thread,
     * delivering the result on the main thread to ResponseRealtimePortfolioDetailsSubscriber.
     */
    private void getDetails(){
        RealTimePortfolioDetailsRequest realTimePortfolioDetailsRequest = new RealTimePortfolioDetailsRequest();
        realTimePortfolioDetailsRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        realTimePortfolioDetailsRequest.setSymbolISIN(isin);

        ActivityRealTimePortfolio.startProgress();
        detailsSubscription = ServiceFactory.createRetrofitService(ServiceRealTimePortfolioDetails.class, ConstantApp.getServiceUrl("not_rlc"), "row-details-real-time-portfolio",getContext()).resp
                (realTimePortfolioDetailsRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseRealtimePortfolioDetailsSubscriber());
    }

    /**
     * Called once the last row is removed; pops this fragment and posts EventChangeFragmentTitle
     * on RxBus.
     */
    private void backToPreviousFragment() {
        getFragmentManager().popBackStack();
        RxBus.getInstance().send(new Events.EventChangeFragmentTitle());
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        // Records whether a request was cancelled. An unsubscribed subscriber gets neither onNext
        // nor onError, so without this the startProgress it matched would never be stopped.
        boolean pending = false;
        if (detailsSubscription != null && !detailsSubscription.isUnsubscribed()) {
            detailsSubscription.unsubscribe();
            pending = true;
        }
        if (removeSubscription != null && !removeSubscription.isUnsubscribed()) {
            removeSubscription.unsubscribe();
            pending = true;
        }
        if (pending)
            ActivityRealTimePortfolio.stopProgress();
        super.onDestroyView();
    }

    @Override
    protected void handlerBus(@NonNull Object event) {
        // The base class sees every event first; only remove requests are acted on here.
        super.handlerBus(event);
        if (event instanceof Events.EventRequestRealTimePortfolioDetailsRemove) {
            Events.EventRequestRealTimePortfolioDetailsRemove messageEvent = (Events.EventRequestRealTimePortfolioDetailsRemove) event;
            // The request takes the event's message as its row id, while the field rowId, used
            // later to find the row in the list, takes the event's rowID.
            serviceRealtimePortfolioDetailsRemove(messageEvent.getMessage());
            rowId=((Events.EventRequestRealTimePortfolioDetailsRemove) event).rowID;
        }
    }

    /**
     * Same request pattern as getDetails; the result goes to
     * ResponseRealtimePortfolioDetailsRemoveSubscriber.
     */
    private void serviceRealtimePortfolioDetailsRemove(long rowId) {

        RealTimePortfolioDetailsRemoveRequest realtimePortfolioDetailsRemoveRequest= new RealTimePortfolioDetailsRemoveRequest();
        realtimePortfolioDetailsRemoveRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        realtimePortfolioDetailsRemoveRequest.setRowId(rowId);

        ActivityRealTimePortfolio.startProgress();
        removeSubscription = ServiceFactory.createRetrofitService(ServiceRealTimePortfolioDetailsRemove.class, ConstantApp.getServiceUrl("not_rlc"), "delete-row-from-real-time-portfolio",getContext()).resp
                (realtimePortfolioDetailsRemoveRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseRealtimePortfolioDetailsRemoveSubscriber());
    }


    /**
     * onCompleted does nothing, so onNext and onError each call stopProgress themselves.
     */
    private class ResponseRealtimePortfolioDetailsSubscriber extends Subscriber<Response<List<RealTimePortfolioDetails>>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The try keeps an exception from the progress call or the logging inside this
            // callback. A failed load only logs and leaves the current rows as they are.
            try {
                Log.d("onErrorTest", "45");
                ActivityRealTimePortfolio.stopProgress();
                Logger.d(e.getMessage());
            } catch (Exception ex) {
                Log.d("onErrorTest", "e2" + ex.getMessage());
            }
        }

        @Override
        public void onNext(Response<List<RealTimePortfolioDetails>> listResponse) {
            Log.d("onnext", "70");
            ActivityRealTimePortfolio.stopProgress();
            // Only a non-null, successful response replaces the rows; otherwise the list and
            // adapter stay unchanged and nothing is shown.
            if (NullChecker.NotNull(listResponse) && listResponse.isSuccessful()) {
                if (portfolioDetailsArrayList!=null)
                    portfolioDetailsArrayList.clear();
                // Null entries are skipped, so a response of [a, null, b] leaves two rows.
                for (int i = 0; i < listResponse.getResponse().size(); i++) {
                    if(NullChecker.NotNull(listResponse.getResponse().get(i)))
                    if ( portfolioDetailsArrayList!=null)
                        portfolioDetailsArrayList.add(listResponse.getResponse().get(i));
                }

                // A new adapter over the same list is set each time instead of reusing the one
                // from onCreateView.
                adapterPortfolioDetails=new AdapterRealtimePortfolioDetails(portfolioDetailsArrayList);
                rvPortfolioDetails.setAdapter(adapterPortfolioDetails);
                adapterPortfolioDetails.notifyDataSetChanged();

            }
        }
    }

    private class ResponseRealtimePortfolioDetailsRemoveSubscriber extends Subscriber<Response> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The catch also covers getResources, which throws once the fragment is detached, so a
            // late error cannot crash here.
            try {
                Log.d("onErrorTest", "46");
                ActivityRealTimePortfolio.stopProgress();
                Logger.d(e.getMessage());
                new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.error_delete)).show();
            } catch (Exception ex) {
                Log.d("onErrorTest", "e2" + ex.getMessage());
            }
        }

        @Override
        public void onNext(Response response) {
            Log.d("onnext", "71");
            ActivityRealTimePortfolio.stopProgress();
            if (response.isSuccessful()) {

                // Removes rows whose id equals the field rowId and tells the adapter to redraw on
                // each pass; a success never reloads from the server.
                for (int i = 0; i < portfolioDetailsArrayList.size(); i++) {
                    if (portfolioDetailsArrayList.get(i).getRealtimePortfolioId()==rowId)
                    portfolioDetailsArrayList.remove(i);
                    adapterPortfolioDetails.notifyDataSetChanged();
                }

                // Nothing left to show, so leave this screen
                if (portfolioDetailsArrayList.size()==0)
                    backToPreviousFragment();

            }else
                new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.error_delete)).show();
        }
    }

}
