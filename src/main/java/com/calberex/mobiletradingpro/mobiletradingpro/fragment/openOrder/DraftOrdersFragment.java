/*
 * Lists the signed-in user's saved draft orders and lets the user edit, delete or send each one.
 * Drafts stream from DBViewModel, filtered by the username stored in Setting, and each emission
 * rebuilds the adapter. The adapter's callbacks route to the send-order screens, to the view
 * model's delete, or to sendOrder. A send stores the draft in tempDraftOrder: a rejected response
 * or a network error clears it, while an order-state event received over EventBus between onStart
 * and onStop deletes it from the database and moves the host activity to open orders. Add-order
 * error codes are mapped to string resources and shown in red.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityOpenOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrderTablet;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.openOrder.DraftOrdersAdapter;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.BaseSingleObservable;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.ModifyOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.OrderStateV7;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.refactored.ApiServiceInjector;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.DBViewModel;

import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

public class DraftOrdersFragment extends FragmentBase {
    private static final String TAG = "DraftOrdersFragment";
    /**
     * Intent extra key under which an Order built from the draft is handed to the send-order
     * activity for editing.
     */
    public static final String EDITORDEROBJ = "editOrderObj";

    private RecyclerView rvDraftOrders;
    private TextView tvEmptyState;
    private DraftOrdersAdapter adapter;
    private DBViewModel dbViewModel;
    /**
     * Read from a boolean resource in setupViews; it chooses between the tablet and phone
     * send-order activities.
     */
    private boolean isBigTablet;
    /**
     * The single draft whose send is pending. It is set by sendOrder and cleared on failure or
     * once a non-error state event arrives. A second send before that event overwrites it, so only
     * the latest draft can be deleted by the event.
     */
    private DraftOrder tempDraftOrder;
    /**
     * Kept so that a repeated subscribe() and onDestroy can cancel the draft stream.
     */
    private Subscription draftOrdersSubscription;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_draft_orders;
    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an object registers twice, so registration is guarded. It is tied to
        // onStart/onStop, which means order-state events are only handled while the fragment is
        // started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void setupViews() {

        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);
        rvDraftOrders = rootView.findViewById(R.id.rv_draftOrders);
        tvEmptyState = rootView.findViewById(R.id.tv_draftOrders_emptyState);

    }

    @Override
    protected void subscribe() {

        dbViewModel = ViewModelProviders.of(this).get(DBViewModel.class);
        String user = Setting.getInstance(requireContext()).getUser();
        // Cancels any earlier draft stream before opening a new one, so repeated calls do not
        // stack several subscribers that each replace the adapter.
        if (draftOrdersSubscription != null) {
            draftOrdersSubscription.cancel();
        }
        dbViewModel.getDraftOrdersByUsername(user).subscribe(new FlowableSubscriber<List<DraftOrder>>() {
            @Override
            public void onSubscribe(Subscription s) {
                draftOrdersSubscription = s;
                // Unbounded demand, so every list the view model emits is delivered without
                // further request calls.
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(List<DraftOrder> draftOrders) {
                // newest drafts first
                Collections.reverse(draftOrders);
                // A new adapter is built for each emission instead of updating the old one, so the
                // whole list redraws whenever the drafts change.
                adapter = new DraftOrdersAdapter(draftOrders, new DraftOrdersAdapter.DraftOrderViewHolder.DraftOrderCallback() {

                    @Override
                    public void onDeleteClicked(DraftOrder draftOrder) {
                        // Only the database row is deleted here; the list changes only if the
                        // draft stream emits again.
                        dbViewModel.deleteDraftOrder(draftOrder);
                    }

                    @Override
                    public void onEditClicked(DraftOrder draftOrder) {
                        Intent intent;
                        if (isBigTablet) {
                            intent = new Intent(getContext(), ActivitySendOrderTablet.class);
                        } else {
                            intent = new Intent(getContext(), ActivitySendOrder.class);
                        }
                        // The draft's ISIN is trimmed and saved in Setting before the activity
                        // starts, so the send-order screen can read it alongside the Order extra.
                        intent.putExtra(EDITORDEROBJ, new Order(draftOrder));
                         Setting.getInstance(getContext()).setIsinSendOrder(draftOrder.getSymbolISIN().trim());
                        requireContext().startActivity(intent);

                    }

                    @Override
                    public void onSendClicked(DraftOrder draftOrder) {
                        // The draft is not deleted at this point; deletion waits for a matching
                        // order-state event in onOrderUpdate.
                        sendOrder(draftOrder);
                    }
                });

                rvDraftOrders.setAdapter(adapter);
            }

            @Override
            public void onError(Throwable t) {
                // Stream errors are only printed. The subscription ends, and the list stops
                // updating until subscribe() runs again.
                t.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });


    }

    @Override
    public void onDestroy() {
        // Cancels the Room-backed stream before super.onDestroy so that no emission reaches views
        // that are being torn down.
        if (draftOrdersSubscription != null) {
            draftOrdersSubscription.cancel();
            draftOrdersSubscription = null;
        }
        super.onDestroy();
    }

    /**
     * Posts the draft as an add-order request built through ModifyOrderRequest. The request runs
     * on the IO scheduler, and its result is delivered on the main thread. The disposable is
     * handed to compositeDisposable through BaseSingleObservable.
     */
    private void sendOrder(DraftOrder draftOrder) {
        tempDraftOrder = draftOrder;
        // The progress indicator is switched on here.
        setProgressIndicator(true);
        String serviceUrl = ConstantApp.getServiceUrl("not_rlc");
        ModifyOrderRequest modifyOrderRequest = new ModifyOrderRequest(draftOrder);
        ApiServiceInjector.inject(serviceUrl, "add-order").sendOrder(modifyOrderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObservable<Response<AddOrder>>(compositeDisposable) {
                    @Override
                    public void onSuccess(Response<AddOrder> addOrderResponse) {
                        // A successful HTTP response only shows the sent message. tempDraftOrder
                        // stays set, so the later order-state event can delete the draft.
                        if (addOrderResponse.isSuccessful()) {
                            showColorMessage(R.color.color_green_blue_1, getResources().getString(R.string.send_order_message_sent));
                        } else {
                            // Clearing the pending draft keeps a later unrelated state event from
                            // deleting a draft that was rejected.
                            tempDraftOrder = null;
                            checkErrorCodeAddOrder(addOrderResponse);
                        }
                    }

                    @Override
                    public void onError(java.lang.Throwable e) {
                        tempDraftOrder = null;
                        // Network or token errors are handed to ConnectionCheck, which receives
                        // the host activity and the throwable.
                        ConnectionCheck.checkTokenExpire(getActivity(), e);
                    }
                });
    }

    /**
     * Turns an add-order failure into a red message. A null error code shows the generic try-again
     * text. A recognised code shows the string resource with the same name. Any other code shows
     * the generic send-error text. Matching ignores case, so "oms_1100" selects R.string.OMS_1100.
     * All the codes are distinct, so the order of the branches only affects how many comparisons
     * are made.
     */
    private void checkErrorCodeAddOrder(Response<AddOrder> addOrderResponse) {
        if (addOrderResponse.getErrorCode() != null) {
            if (addOrderResponse.getErrorCode().equalsIgnoreCase("OMS_1100")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.OMS_1100));
            } else if (addOrderResponse.getErrorCode().equalsIgnoreCase("OMS_1110")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.OMS_1110));
            } else if (addOrderResponse.getErrorCode().equalsIgnoreCase("OMS_2022")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.OMS_2022));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("TRB_001")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.TRB_001));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("OMS_5000")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.OMS_5000));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("OMS_6004")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.OMS_6004));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("OMS_2004")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.OMS_2004));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("NSC_001525")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.NSC_001525));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("OMS_2006")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.OMS_2006));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("OMS_6000")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.OMS_6000));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("NSC_001004")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.NSC_001004));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("NSC_001003")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.NSC_001003));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("Mellat_209")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.Mellat_209));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("OMS_2135")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.OMS_2135));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("OMS_2016")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.OMS_2016));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("OMS_2026")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.OMS_2026));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("NSC_002045")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.NSC_002045));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("NSC_009999")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.NSC_009999));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("OMS_7")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.OMS_7));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("NSC_006231")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.NSC_006231));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("NSC_001050")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.NSC_001050));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("OMS_2005")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.OMS_2005));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("NSC_002137")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.NSC_002137));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("OMS_2040")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.OMS_2040));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("NSC_002040")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.NSC_002040));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("NSC_001504")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.NSC_001504));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("NSC_002062")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.NSC_002062));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("NSC_002138")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.NSC_002138));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("OMS_10")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.OMS_10));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("NSC_000001")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.NSC_000001));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("NSC_000007")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.NSC_000007));
            }else if (addOrderResponse.getErrorCode().equalsIgnoreCase("NSC_000010")) {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.NSC_000010));
            } else {
                showColorMessage(R.color.color_red_8, getResources().getString(R.string.send_order_send_error));
            }

        } else {
            // Reached when the response has no error code at all.
            showColorMessage(R.color.color_red_8, getResources().getString(R.string.send_order_try_again));
        }
    }


    /**
     * Runs on the main thread because it updates views, deletes through the view model and
     * switches screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderUpdate(Events.EventOrderStateReceived eventOrderStateReceived) {

        // message format: "<state>:<status>:..."
        String msg = eventOrderStateReceived.getMessage();
        // Splits at the first colon. For "A:B:C", state is "A" and data is "B:C". If the message
        // has no colon, indexOf returns -1 and substring throws.
        String state = msg.substring(0, msg.indexOf(":"));
        String data = msg.substring(msg.indexOf(":") + 1);

        // Takes the second field: with data "B:C", errCode is "B". If data has no further colon,
        // for example "A:B", this substring throws.
        String errCode = data.substring(0, data.indexOf(":"));
        // Unlike the add-order codes, this comparison is case-sensitive. Any value other than the
        // exact name "Error" counts as accepted for the draft whose send is pending, if any; the
        // event is not matched to that draft's order.
        if (tempDraftOrder != null && !errCode.equals(OrderStateV7.Error.name())) {
            dbViewModel.deleteDraftOrder(tempDraftOrder);
            tempDraftOrder = null;
            showColorMessage(R.color.color_green_blue_1, getResources().getString(R.string.send_order_message_sent));
            // The host must be an ActivityOpenOrder; any other activity makes this cast throw
            // ClassCastException.
            ActivityOpenOrder activityOpenOrder = (ActivityOpenOrder) requireActivity();
            activityOpenOrder.goToOpenOrders();
        }
    }


}
