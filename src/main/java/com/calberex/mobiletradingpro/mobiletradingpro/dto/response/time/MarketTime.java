package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.time;

import java.io.Serializable;

public class MarketTime implements Serializable {
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.time.MarketTime marketTime;

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.time.MarketTime getMarketTime() {
        return marketTime;
    }

    public void setMarketTime(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.time.MarketTime marketTime) {
        this.marketTime = marketTime;
    }
}
