/*
 * Request body for filtering an order list: report type, symbol ISIN, order state, order side and
 * a from/to date range. It adds filter fields to the reportType that OrderListRequest holds,
 * reusing OrderSide from the order requests and OrderState from the response package. A field left
 * null is simply unset in the object, and nothing here checks that the fields agree.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class OrderListFilterRequest extends Request {
    /**
     * The same ReportType that OrderListRequest carries.
     */
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.ReportType reportType;
    private java.lang.String symbolISIN;
    /**
     * OrderState lives in the response package, so filters and responses share one set of state
     * values.
     */
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.OrderState orderState;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide orderSide;
    /**
     * The dates are strings; nothing here parses them or checks that fromDate precedes toDate.
     */
    private java.lang.String fromDate;
    private java.lang.String toDate;

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.ReportType getReportType() {
        return reportType;
    }

    public void setReportType(com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.ReportType reportType) {
        this.reportType = reportType;
    }

    public java.lang.String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(java.lang.String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.OrderState getOrderState() {
        return orderState;
    }

    public void setOrderState(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.OrderState orderState) {
        this.orderState = orderState;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide getOrderSide() {
        return orderSide;
    }

    public void setOrderSide(com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide orderSide) {
        this.orderSide = orderSide;
    }

    public java.lang.String getFromDate() {
        return fromDate;
    }

    public void setFromDate(java.lang.String fromDate) {
        this.fromDate = fromDate;
    }

    public java.lang.String getToDate() {
        return toDate;
    }

    public void setToDate(java.lang.String toDate) {
        this.toDate = toDate;
    }
}
