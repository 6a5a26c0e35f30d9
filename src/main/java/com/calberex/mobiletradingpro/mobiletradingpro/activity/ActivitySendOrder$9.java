package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.BaseSingleObservable;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.CheckErrorCode;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Handles the reply to an add-order request.
 */
class ActivitySendOrder$9 extends BaseSingleObservable<Response<AddOrder>> {
    final /* synthetic */ ActivitySendOrder this$0;

    ActivitySendOrder$9(ActivitySendOrder this$0, CompositeDisposable disposable) {
        super(disposable);
        this.this$0 = this$0;
    }

    public void onSuccess(Response<AddOrder> response) {
        // A null body counts as failure even when isSuccessful is true, so getOrderId below never
        // runs on null.
        if (response.getResponse() == null || !response.isSuccessful()) {
            CheckErrorCode.addOrderCheckErrorCode(response, this.this$0.getResources());
        } else {
            // On success, posts a bus event whose message ends with the order id in brackets, e.g.
            // order id 123 gives "...(123)".
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, this.this$0.getResources().getString(R.string.send_order_message_sent) + "(" + response.getResponse().getOrderId() + ")"));
        }
    }

    /**
     * Errors go only to checkTokenExpire. No bus event is sent for them.
     */
    public void onError(Throwable e) {
        ConnectionCheck.checkTokenExpire(this.this$0, e);
    }
}
