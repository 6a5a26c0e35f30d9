/*
 * Request body for adding one row to a real-time portfolio: the symbol's ISIN, a total cost, a
 * date-time string, the order side, a description and a count. The side reuses OrderSide from the
 * order requests, so the same type serves both places.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addRealTimePortfolio;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class AddRowToRealTimePortfolioRequest extends Request {
    private java.lang.String symbolISIN;
    /**
     * BigDecimal keeps the cost exact; nothing in this class relates totalCost to count, each is
     * set on its own.
     */
    private java.math.BigDecimal totalCost;
    /**
     * Date and time travel as a plain string with no parsing here.
     */
    private java.lang.String dateTime;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide orderSide;
    private java.lang.String description;

    public java.lang.String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(java.lang.String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }

    public java.math.BigDecimal getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(java.math.BigDecimal totalCost) {
        this.totalCost = totalCost;
    }

    public java.lang.String getDateTime() {
        return dateTime;
    }

    public void setDateTime(java.lang.String dateTime) {
        this.dateTime = dateTime;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide getOrderSide() {
        return orderSide;
    }

    public void setOrderSide(com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide orderSide) {
        this.orderSide = orderSide;
    }

    public java.lang.String getDescription() {
        return description;
    }

    public void setDescription(java.lang.String description) {
        this.description = description;
    }

    /**
     * Boxed Long, so a count that is never set stays null instead of zero.
     */
    private Long count;

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }
}
