/*
 * Shows the user's change-broker requests in a list and lets them filter and delete entries. Bus
 * events in handlerBus set filters on one shared request object and call changeBrokerListService,
 * which cancels any running list call and installs a new adapter when the reply arrives. A delete
 * event opens a confirmation dialog; accepting it sends a delete only for in-progress items, and a
 * successful delete reloads the list. Each network call starts the activity's progress indicator,
 * and onDestroyView cancels a list call that is still running.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker;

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

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityChangeBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.changeBroker.AdapterChangeBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.changeBrokerList.GetChangeBrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteChangeBrokerRequest.DeleteChangeBrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker.BrokerState;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker.ChangeBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceChangeBrokerList;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceDeleteChangeBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ApprovalDialog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentChangeBrokerList extends FragmentBase {

    /**
     * Made once in the constructor and reused by every load, so filters add up across reloads: a
     * symbol filter stays while dates change, until a clear event resets it.
     */
    GetChangeBrokerRequest getChangeBrokerRequest;
    /**
     * Opened under "checkTokenExpire"; its editor is used only by the list error handler.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    @BindView(R.id.rv_change_broker)
    RecyclerView rvChangeBroker;
    @BindView(R.id.lin_parent)
    LinearLayout linParent;
    @BindView(R.id.lin_titles)
    LinearLayout titlesLl;
    public static final String TITLE = "title";
    /**
     * Replaced by each delete event; the accept listener dismisses whatever dialog this field
     * holds at click time.
     */
    private ApprovalDialog approvalDialog;
    /**
     * Kept so that a new load can cancel the previous one and onDestroyView can cancel a pending
     * one.
     */
    private Subscription changeBrokerListSubscription;

    /**
     * Android recreates fragments through this no-argument constructor, so the request object must
     * be built here rather than in newInstance.
     */
    public FragmentChangeBrokerList() {
        getChangeBrokerRequest = new GetChangeBrokerRequest();
    }

    /**
     * The argument bundle is empty; the fragment takes no parameters.
     */
    public static FragmentChangeBrokerList newInstance() {
        FragmentChangeBrokerList fragment = new FragmentChangeBrokerList();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_broker, container, false);
        // Mode 0 is Context.MODE_PRIVATE.
        pref = getActivity().getSharedPreferences("checkTokenExpire", 0);
        editor = pref.edit();
        // Must run before titlesLl, rvChangeBroker or linParent are used, since binding is what
        // assigns those fields.
        ButterKnife.bind(this, view);
        if (getResources().getBoolean(R.bool.ten_inch_device)) {
            titlesLl.setVisibility(View.GONE);
        }
        rvChangeBroker.setHasFixedSize(false);
        rvChangeBroker.setItemAnimator(new DefaultItemAnimator());
        rvChangeBroker.setNestedScrollingEnabled(true);
        // Deferred until after layout, when linParent has been measured; before layout its height
        // is 0 and the list would get -100. Example: a parent 1200 px tall gives a list 1100 px
        // tall.
        rvChangeBroker.post(() -> {
          rvChangeBroker.getLayoutParams().height = linParent.getHeight() - 100;
        });
        // The first load uses whatever filters the request holds, which at this point are only
        // those set by its constructor.
        changeBrokerListService();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Progress is stopped only when a call is cancelled here, since a finished call has
        // already stopped it in its own callback.
        if (changeBrokerListSubscription != null && !changeBrokerListSubscription.isUnsubscribed()) {
            changeBrokerListSubscription.unsubscribe();
            ActivityChangeBroker.stopProgress();
        }
        super.onDestroyView();
    }


    /**
     * Sends the request with its current filters. Progress starts here, and both subscriber
     * callbacks stop it. Each call makes a new service and subscription, and the earlier one is
     * unsubscribed.
     */
    private void changeBrokerListService() {
        // Progress starts before the old subscription is cancelled, and cancelling stops the old
        // callbacks, so only the new call's callbacks stop the indicator.
        ActivityChangeBroker.startProgress();
        ServiceChangeBrokerList service = ServiceFactory.createRetrofitService(ServiceChangeBrokerList.class,
                ConstantApp.getServiceUrl("not_rlc"), "change-broker-list", getActivity());

        // Without this, a slower earlier reply with old filters could arrive last and replace the
        // newer list.
        if (changeBrokerListSubscription != null) {
            changeBrokerListSubscription.unsubscribe();
        }
        // The request runs on a new thread and the callbacks run on the main thread, because they
        // change views.
        changeBrokerListSubscription = service.resp(getChangeBrokerRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseChangeBrokerSubscriber());
    }

    /**
     * Deletes the request with the given id. The subscription is not stored, so onDestroyView does
     * not cancel a delete that is still running.
     */
    private void deleteBrokerRequestService(long reqId) {
        DeleteChangeBrokerRequest deleteChangeBrokerRequest = new DeleteChangeBrokerRequest();
        deleteChangeBrokerRequest.setRequestId(reqId);
        deleteChangeBrokerRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        ActivityChangeBroker.startProgress();
        ServiceDeleteChangeBroker service = ServiceFactory.createRetrofitService(ServiceDeleteChangeBroker.class,
                ConstantApp.getServiceUrl("not_rlc"), "delete-change-broker", getActivity());
        service.resp(deleteChangeBrokerRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseDeleteBrokReqSubscriber());

    }

    @SuppressWarnings(value="unchecked")
    private class ResponseChangeBrokerSubscriber extends Subscriber<Response<PageableResponse<ChangeBroker>>> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // A null message is logged as the text "null". The catch keeps a failure in any step
            // below from escaping this handler.
            try {
                Log.d("onErrorTest", "72");
                Log.d("onErrorTest", "72" + e.getMessage() + e);
                Logger.d(String.valueOf(e.getMessage()));
                ActivityChangeBroker.stopProgress();
                ConnectionCheck.checkTokenExpire(getActivity(), e);
                // Every list error, whatever its cause, stores 5 under "pagenumber".
                editor.putInt("pagenumber", 5);
                editor.apply();
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }


        @Override
        public void onNext(Response<PageableResponse<ChangeBroker>> changeBrokerResponse) {
            Log.d("onnext", "81" + new Gson().toJson(changeBrokerResponse));
            // The list is replaced only for a successful reply with non-null content; otherwise
            // the adapter already shown stays in place.
            if (changeBrokerResponse != null && changeBrokerResponse.isSuccessful()) {
                if (changeBrokerResponse.getResponse().getContent() != null) {
                    Setting setting = Setting.getInstance(getActivity());
                    // Falls back to true when the setting has no theme state stored.
                    boolean state = true;
                    if (setting.getStateTheme() != null)
                        state = setting.getStateTheme();
                    // A new adapter is built for each reply instead of updating the old one, so
                    // the list always shows exactly the last reply's content.
                    AdapterChangeBroker adapterChangeBroker = new AdapterChangeBroker(changeBrokerResponse.getResponse().getContent(), getActivity(), state);
                    // A vertical, non-reversed layout manager, set again with every new adapter.
                    rvChangeBroker.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

                    rvChangeBroker.setAdapter(adapterChangeBroker);
                }
            }
            // Runs for null and unsuccessful replies too, so progress never stays on after a
            // reply.
            ActivityChangeBroker.stopProgress();
        }

    }

    /**
     * Uses the raw Response type, so only the success flag is read from the reply.
     */
    private class ResponseDeleteBrokReqSubscriber extends Subscriber<Response> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "73");
                ActivityChangeBroker.stopProgress();
                // Any delete failure shows the connection dialog; unlike list errors, the token
                // check is not run.
                ConnectionCheck.showConnectServiceDialog(getActivity());
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(Response response) {
            Log.d("onnext", "82");
            // Stopped before the reload below, which starts progress again for its own call.
            ActivityChangeBroker.stopProgress();
            if (response != null && response.isSuccessful()) {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, getResources().getString(R.string.watchlist_symbol_deleted)));
                // The list is fetched again after a delete instead of dropping the row locally,
                // keeping the current filters.
                changeBrokerListService();
            } else {
                // On failure only the red notice is sent and the list is left as it is.
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, getResources().getString(R.string.watchlist_symbol_not_deleted)));
            }
        }

    }

    @Override
    protected void handlerBus(@NonNull Object o) {
        super.handlerBus(o);
        if (o instanceof Events.EventSelectedSymbolChangeBrokerListFilter) {
            getChangeBrokerRequest.setSymbolISIN(((Events.EventSelectedSymbolChangeBrokerListFilter) o).getSymbol().getSymbolISIN());
            Log.d("pageIndex","pageIndex");
            changeBrokerListService();
        }
        // getFromDate chooses the bound: true sets the from-date, false the to-date, both from the
        // event's message.
        if ((o instanceof Events.EventChangeBrokerDateChanged) && ((Events.EventChangeBrokerDateChanged) o).getFromDate()) {
            getChangeBrokerRequest.setFromDate(((Events.EventChangeBrokerDateChanged) o).getMessage());
            changeBrokerListService();
            Log.d("pageIndex","pageIndex");
        } else if ((o instanceof Events.EventChangeBrokerDateChanged) && !((Events.EventChangeBrokerDateChanged) o).getFromDate()) {
            getChangeBrokerRequest.setToDate(((Events.EventChangeBrokerDateChanged) o).getMessage());
            Log.d("pageIndex","pageIndex");
            changeBrokerListService();
        }
        if (o instanceof Events.EventDeleteChangeBrokerReq) {
            approvalDialog = new ApprovalDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.change_broke_delete_item));
            approvalDialog.show();
            // The listener uses the captured event o, so it acts on the item that opened this
            // dialog.
            approvalDialog.acceptButton.setOnClickListener(view -> {
                // Only items whose state value equals INPROGRESS are deleted; any other state gets
                // a red notice and no request. The dialog is dismissed either way.
                if (((Events.EventDeleteChangeBrokerReq) o).getChangeBroker().getState().getValue() == BrokerState.INPROGRESS.getValue()) {
                    deleteBrokerRequestService(((Events.EventDeleteChangeBrokerReq) o).getChangeBroker().getRequestedId());
                } else {
                    RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, getResources().getString(R.string.change_broke_delete_item_state)));
                }
                approvalDialog.dismiss();
            });
        }
        if (o instanceof Events.EventAddSymbolChangeBroker) {
            Log.d("pageIndex","pageIndex");
            // Reloads with the filters unchanged.
            changeBrokerListService();
        }
        if (o instanceof Events.EventClearSymbolChangeBroker) {
            Log.d("pageIndex","pageIndex");
            // Puts an empty string in place of the ISIN kept from a symbol-select event, then
            // reloads; the date filters stay.
            getChangeBrokerRequest.setSymbolISIN("");
            changeBrokerListService();
        }
    }
}
