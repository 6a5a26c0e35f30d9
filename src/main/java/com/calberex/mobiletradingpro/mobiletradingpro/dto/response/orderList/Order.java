package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList;

import java.io.Serializable;

public class Order implements Serializable {
    private transient int pos;

    public Order() {
    }

    /**
     * A row of a list whose live updates arrive for the 1-based item at this position.
     */
    public Order(String symbolISIN, int pos) {
        this.pos = pos;
    }

    private String symbolISIN;
    private String orderPrice;
    private String orderTotalQuantity;
    private String executedAmount;
    private String symbolShortName;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide orderSide;
    private Long orderId;
    private String maxShown;
    private String minimumQuantity;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity orderValidity;
    private Boolean fromDraft;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder draftOrder;
    private String orderValidityDate;
    private Long financialId;
    private String orderEntryDate;
    private String hostOrderId;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.OrderState orderState;
    private String financialName;
    private String errorCode;
    private Long tradedPrice;

    public String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderTotalQuantity() {
        return orderTotalQuantity;
    }

    public void setOrderTotalQuantity(String orderTotalQuantity) {
        this.orderTotalQuantity = orderTotalQuantity;
    }

    public String getExecutedAmount() {
        return executedAmount;
    }

    public void setExecutedAmount(String executedAmount) {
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

    public String getMaxShown() {
        return maxShown;
    }

    public void setMaxShown(String maxShown) {
        this.maxShown = maxShown;
    }

    public String getMinimumQuantity() {
        return minimumQuantity;
    }

    public void setMinimumQuantity(String minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity getOrderValidity() {
        return orderValidity;
    }

    public void setOrderValidity(com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity orderValidity) {
        this.orderValidity = orderValidity;
    }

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

    public Long getTradedPrice() {
        return tradedPrice;
    }

    public void setTradedPrice(Long tradedPrice) {
        this.tradedPrice = tradedPrice;
    }
}
