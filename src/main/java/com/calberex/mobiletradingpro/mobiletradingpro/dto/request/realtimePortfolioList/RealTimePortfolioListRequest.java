/*
 * Sets options for a portfolio list call over Request: whether to include all portfolios, a
 * last-positive-period flag, and a start date string. allPortfolio has no default and stays null
 * until set.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realtimePortfolioList;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class RealTimePortfolioListRequest extends Request {

    private Boolean allPortfolio;
    /**
     * Defaults to true, so a caller that never calls the setter sends true.
     */
    private Boolean BasedOnLastPositivePeriod = true;
    /**
     * Held as a raw ISO-8601 UTC timestamp string with a fixed default; setFromDate stores any
     * string without parsing it.
     */
    private String FromDate = "2000-09-20T06:37:33.907Z";

    public Boolean getBasedOnLastPositivePeriod() {
        return BasedOnLastPositivePeriod;
    }

    public void setBasedOnLastPositivePeriod(Boolean basedOnLastPositivePeriod) {
        BasedOnLastPositivePeriod = basedOnLastPositivePeriod;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public Boolean getAllPortfolio() {
        return allPortfolio;
    }

    public void setAllPortfolio(Boolean allPortfolio) {
        this.allPortfolio = allPortfolio;
    }

    /**
     * Only allPortfolio appears in this output; the other two fields are left out.
     */
    @Override
    public String toString() {
        return "RealTimePortfolioListRequest{" +
                "allPortfolio=" + allPortfolio +
                '}';
    }
}
