/*
 * Request body with one optional sorting flag; being a boxed Boolean it has three states: true,
 * false and unset null.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.bestOfMarket;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class BestOfMarketRequest extends Request {
    private Boolean sorting;

    public Boolean getSorting() {
        return sorting;
    }

    public void setSorting(Boolean sorting) {
        this.sorting = sorting;
    }
}
