/*
 * Request that adds a single boxed row id to the base Request fields. rowId stays null until
 * setRowId is called, and nothing here checks its range.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realTimePortfolioDetailsRemove;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class RealTimePortfolioDetailsRemoveRequest extends Request {
    private Long rowId;

    public Long getRowId() {
        return rowId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }
}
