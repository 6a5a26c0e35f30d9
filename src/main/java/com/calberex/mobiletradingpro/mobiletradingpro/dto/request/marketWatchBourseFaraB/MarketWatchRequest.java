/*
 * Request body picking a market type for a market-watch list.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.marketWatchBourseFaraB;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class MarketWatchRequest extends Request {
    /**
     * The type comes from the response package, so the request and the response share the same
     * MarketType values.
     */
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.marketWatchBourseFaraB.MarketType marketType;

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.marketWatchBourseFaraB.MarketType getMarketType() {
        return marketType;
    }

    public void setMarketType(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.marketWatchBourseFaraB.MarketType marketType) {
        this.marketType = marketType;
    }
}
