/*
 * Carries one market time value as a string; being Serializable, it can travel whole in an Intent
 * or Bundle.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.time;

import java.io.Serializable;

public class MarketTime implements Serializable {
    private String marketTime;

    public String getMarketTime() {
        return marketTime;
    }

    public void setMarketTime(String marketTime) {
        this.marketTime = marketTime;
    }
}
