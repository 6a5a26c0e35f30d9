package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.DraftOrderDialog;

/**
 * Dialog callback: it stamps the chosen side on the draft, saves it, then closes the dialog.
 */
class ActivitySendOrder$4 implements DraftOrderDialog.DraftOrderCallback {
    final /* synthetic */ ActivitySendOrder this$0;
    final /* synthetic */ DraftOrderDialog val$dialog;

    ActivitySendOrder$4(ActivitySendOrder this$0, DraftOrderDialog dialog) {
        this.this$0 = this$0;
        this.val$dialog = dialog;
    }

    public void onBuyClicked(DraftOrder order) {
        // The side is set before saving so the stored draft carries it. The order object passed by
        // the dialog is changed in place.
        order.setOrderSide(OrderSide.BUY);
        this.this$0.dbViewModel.saveDraft(order);
        this.val$dialog.dismiss();
    }

    public void onSellClicked(DraftOrder order) {
        order.setOrderSide(OrderSide.SELL);
        this.this$0.dbViewModel.saveDraft(order);
        this.val$dialog.dismiss();
    }
}
