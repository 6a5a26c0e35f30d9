/*
 * Request body describing a new order: symbol ISIN, price, total quantity, side, validity with a
 * separate validity date, a financial id, maxShown and a minimum quantity. Price is a BigDecimal
 * and the quantities and ids are boxed Longs, so any value the caller leaves unset stays null
 * rather than zero.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

import java.math.BigDecimal;

/**
 * Body of add-order; ModifyOrderRequest adds the id of the order being changed.
 */
public class OrderRequest extends Request {
    private String symbolISIN;
    /**
     * BigDecimal keeps the decimal price exact, so 1250.5 stays 1250.5 with no binary rounding.
     */
    private BigDecimal price;
    private Long totalQuantity;
    private OrderSide orderSide;
    /**
     * Chosen from OrderValidity; validityDate is a separate free-text field, and nothing in this
     * class ties the two together.
     */
    private OrderValidity validity;
    private String validityDate;
    private Long financialId;
    /**
     * maxShown and minimumQuantity are boxed so either can be left null, and nothing here checks
     * them against totalQuantity.
     */
    private Long maxShown;
    private Long minimumQuantity;

    public String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Long getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(Long totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public OrderSide getOrderSide() {
        return orderSide;
    }

    public void setOrderSide(OrderSide orderSide) {
        this.orderSide = orderSide;
    }

    public OrderValidity getValidity() {
        return validity;
    }

    public void setValidity(OrderValidity validity) {
        this.validity = validity;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    public Long getFinancialId() {
        return financialId;
    }

    public void setFinancialId(Long financialId) {
        this.financialId = financialId;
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
}
