/*
 * Request body choosing one market by MarketActivityCode for an activity query, with language and
 * pageable inherited from Request.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.marketActivity;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class MarketActivityRequest extends Request {
    /**
     * Either BOURS, FARABOURSE or null when never set.
     */
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.marketActivity.MarketActivityCode marketCode;

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.request.marketActivity.MarketActivityCode getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(com.calberex.mobiletradingpro.mobiletradingpro.dto.request.marketActivity.MarketActivityCode marketCode) {
        this.marketCode = marketCode;
    }
}
