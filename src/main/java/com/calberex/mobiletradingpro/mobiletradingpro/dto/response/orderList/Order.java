/*
 * Order row model with three uses: a data holder filled through setters, a draft rebuilt from a
 * saved DraftOrder, and a live row that receives streamed OrderPlace updates. update parses the
 * streamed value into lsOrderPlace on the calling thread. It then posts a task to context.handler
 * that finds the view holder at pos in context.recyclerView and writes the place or a dash. pos
 * and lsOrderPlace are transient, so Java serialization drops them, and clean resets lsOrderPlace
 * between uses.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList;

import android.support.v7.widget.RecyclerView;

import com.lightstreamer.client.ItemUpdate;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.openOrder.AdapterOpenOrders;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubOpenOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class Order implements Serializable {
    /**
     * Passed to findViewHolderForAdapterPosition to find this order's row. It is 0 with the
     * no-argument constructor and after deserialization.
     */
    private transient int pos;

    /**
     * Leaves every field at its default: pos is 0 and references are null, so isFromDraft returns
     * null rather than false.
     */
    public Order() {
    }

    /**
     * A row of a list whose live updates arrive for the 1-based item at this position.
     */
    public Order(String symbolISIN, int pos) {
        // Only the ISIN and pos are set; all order details stay null until setters fill them.
        this.symbolISIN = symbolISIN;
        this.pos = pos;
    }

    /** A saved draft, opened in the order screen to be sent. */
    public Order(com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder draftOrder) {
        // Marks the object as a draft and keeps the source DraftOrder, so the original record
        // stays reachable through getDraftOrder.
        this.fromDraft = true;
        this.draftOrder = draftOrder;
        this.symbolISIN = draftOrder.getSymbolISIN();
        this.symbolShortName = draftOrder.getSymbolName();
        this.orderSide = draftOrder.getOrderSide();
        // Checked for null before conversion, so a draft without a price gives a null orderPrice
        // instead of a NullPointerException.
        this.orderPrice = draftOrder.getPrice() == null ? null : java.math.BigDecimal.valueOf(draftOrder.getPrice());
        this.orderTotalQuantity = draftOrder.getTotalQuantity();
        // A draft has no fills yet, so this starts at 0 rather than null.
        this.executedAmount = 0L;
        this.maxShown = draftOrder.getMaxShown();
        this.minimumQuantity = draftOrder.getMinimumQuantity();
        this.orderValidity = draftOrder.getValidity();
        this.orderValidityDate = draftOrder.getValidityDate();
        // orderId, hostOrderId, orderState and orderEntryDate are not copied, so they stay null
        // for a draft.
        this.financialId = draftOrder.getFinancialId();
    }

    private String symbolISIN;
    private java.math.BigDecimal orderPrice;
    private Long orderTotalQuantity;
    private Long executedAmount;
    private String symbolShortName;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide orderSide;
    private Long orderId;
    private Long maxShown;
    private Long minimumQuantity;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity orderValidity;
    /**
     * Boxed; it is null for orders not built from a draft.
     */
    private Boolean fromDraft;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder draftOrder;
    private String orderValidityDate;
    private Long financialId;
    private String orderEntryDate;
    /**
     * Part of the stream item name for this order's queue place, as described on lsOrderPlace.
     */
    private String hostOrderId;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.OrderState orderState;
    private String financialName;
    private String errorCode;
    private java.math.BigDecimal tradedPrice;

    public String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }

    public java.math.BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(java.math.BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Long getOrderTotalQuantity() {
        return orderTotalQuantity;
    }

    public void setOrderTotalQuantity(Long orderTotalQuantity) {
        this.orderTotalQuantity = orderTotalQuantity;
    }

    public Long getExecutedAmount() {
        return executedAmount;
    }

    public void setExecutedAmount(Long executedAmount) {
        this.executedAmount = executedAmount;
    }

    public String getSymbolShortName() {
        return symbolShortName;
    }

    public void setSymbolShortName(String symbolShortName) {
        this.symbolShortName = symbolShortName;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide getOrderSide() {
        return orderSide;
    }

    public void setOrderSide(com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide orderSide) {
        this.orderSide = orderSide;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getMaxShown() {
        return maxShown;
    }

    public void setMaxShown(Long maxShown) {
        this.maxShown = maxShown;
    }

    public Long getMinimumQuantity() {
        return minimumQuantity;
    }

    public void setMinimumQuantity(Long minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity getOrderValidity() {
        return orderValidity;
    }

    public void setOrderValidity(com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity orderValidity) {
        this.orderValidity = orderValidity;
    }

    /**
     * Named like a boolean getter but returns the boxed field, so it may return null, and unboxing
     * null in a condition throws.
     */
    public Boolean isFromDraft() {
        return fromDraft;
    }

    public void setFromDraft(Boolean fromDraft) {
        this.fromDraft = fromDraft;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder getDraftOrder() {
        return draftOrder;
    }

    public void setDraftOrder(com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder draftOrder) {
        this.draftOrder = draftOrder;
    }

    public String getOrderValidityDate() {
        return orderValidityDate;
    }

    public void setOrderValidityDate(String orderValidityDate) {
        this.orderValidityDate = orderValidityDate;
    }

    public Long getFinancialId() {
        return financialId;
    }

    public void setFinancialId(Long financialId) {
        this.financialId = financialId;
    }

    public String getOrderEntryDate() {
        return orderEntryDate;
    }

    public void setOrderEntryDate(String orderEntryDate) {
        this.orderEntryDate = orderEntryDate;
    }

    public String getHostOrderId() {
        return hostOrderId;
    }

    public void setHostOrderId(String hostOrderId) {
        this.hostOrderId = hostOrderId;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.OrderState getOrderState() {
        return orderState;
    }

    public void setOrderState(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.OrderState orderState) {
        this.orderState = orderState;
    }

    public String getFinancialName() {
        return financialName;
    }

    public void setFinancialName(String financialName) {
        this.financialName = financialName;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public java.math.BigDecimal getTradedPrice() {
        return tradedPrice;
    }

    public void setTradedPrice(java.math.BigDecimal tradedPrice) {
        this.tradedPrice = tradedPrice;
    }

    /**
     * Place of the order in its price queue, streamed as OrderPlace for the item
     * "<isin>_<side>_<hostOrderId>_<yyyyMMdd>_orderplace". Null until the first update.
     */
    private transient Long lsOrderPlace;

    /**
     * Stores the changed place, then, on context.handler's thread, shows it in the row-number
     * column of the row at pos (the adapter binds a dash there).
     */
    public void update(ItemUpdate itemUpdate, final MainSubOpenOrder.Context context) {
        try {
            // Only a changed OrderPlace is parsed. On other updates the previous lsOrderPlace is
            // kept, and the row is still redrawn below.
            if (itemUpdate.isValueChanged("OrderPlace")) {
                String value = itemUpdate.getValue("OrderPlace");
                // Parsed through BigDecimal, so "12.0" becomes 12, and longValue drops any
                // fraction, so "7.9" gives 7. A blank or null value clears the place, and the row
                // then shows a dash.
                lsOrderPlace = value == null || value.trim().isEmpty() ? null : new BigDecimal(value.trim()).longValue();
            }
        } catch (Exception e) {
            // A malformed value is only logged; lsOrderPlace keeps its previous value and the
            // redraw still runs.
            Logger.d("Order", e);
        }

        // Views are touched only inside this task, on context.handler's thread. lsOrderPlace is
        // read when the task runs, so a later update may already have replaced it.
        context.handler.post(new Runnable() {
            @Override
            public void run() {
                AdapterOpenOrders.MyViewHolder holder = extractHolder(context.recyclerView);
                // No row is laid out at pos, so the view is left alone while the value stays in
                // lsOrderPlace.
                if (holder == null)
                    return;
                // A null place shows the same dash that the adapter binds, so cleared and
                // never-updated rows look alike.
                holder.tvOrderRow.setText(lsOrderPlace != null ? StringUtil.insertComma(String.valueOf(lsOrderPlace)) : "-");
            }
        });
    }

    /**
     * Drops the streamed place, so a slot reused for another order after resubscribing shows
     * nothing of the previous one.
     */
    public void clean() {
        lsOrderPlace = null;
    }

    /** Null when no open-order row is laid out at pos. */
    private AdapterOpenOrders.MyViewHolder extractHolder(RecyclerView recyclerView) {
        try {
            // RecyclerView returns null here when no holder is bound at that adapter position.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(pos);
            // A holder of any other type at that position yields null, so the caller skips the
            // redraw.
            return holder instanceof AdapterOpenOrders.MyViewHolder ? (AdapterOpenOrders.MyViewHolder) holder : null;
        } catch (Exception e) {
            // Any exception from the lookup is treated like a missing row, so update ends quietly.
            return null;
        }
    }
}
