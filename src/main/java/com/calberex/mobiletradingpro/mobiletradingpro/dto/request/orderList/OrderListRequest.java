/*
 * Request body choosing the report type of an order list, with paging inherited from Request;
 * OrderListFilterRequest carries the same field plus filters.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class OrderListRequest extends Request {
    /**
     * Null when the caller sets no report type.
     */
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.ReportType reportType;

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.ReportType getReportType() {
        return reportType;
    }

    public void setReportType(com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.ReportType reportType) {
        this.reportType = reportType;
    }
}
