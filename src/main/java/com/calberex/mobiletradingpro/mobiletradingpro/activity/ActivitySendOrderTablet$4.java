package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.DraftOrderDialog;

/**
 * Dialog callback: it stamps the chosen side on the draft, saves it through the activity's
 * dbViewModel, then closes the dialog.
 */
class ActivitySendOrderTablet$4 implements DraftOrderDialog.DraftOrderCallback {
    final /* synthetic */ ActivitySendOrderTablet this$0;
    final /* synthetic */ DraftOrderDialog val$dialog;

    ActivitySendOrderTablet$4(ActivitySendOrderTablet this$0, DraftOrderDialog dialog) {
        this.this$0 = this$0;
        this.val$dialog = dialog;
    }

    public void onBuyClicked(DraftOrder order) {
        // The side is set before saving so the stored draft carries it. The dialog's order object
        // is changed in place.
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
