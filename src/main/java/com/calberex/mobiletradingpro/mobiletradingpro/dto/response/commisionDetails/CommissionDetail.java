/*
 * Serializable set of six commission figures. Each side, buy and sell, has a broker share and an
 * other share, plus a minimum broker figure. All are BigDecimal, so decimal rates keep exact
 * scale. The class does not fix whether a value is a rate or an absolute amount.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.commisionDetails;

import java.io.Serializable;

public class CommissionDetail implements Serializable {
    /**
     * Broker share on the sell side; its buy-side counterpart is buyCommissionBroker.
     */
    private java.math.BigDecimal sellCommissionBroker;
    private java.math.BigDecimal sellCommissionOther;
    private java.math.BigDecimal buyCommissionBroker;
    /**
     * Minimum broker figure for buys. It is null when the payload omits it, so arithmetic with it
     * must check first.
     */
    private java.math.BigDecimal minBuyBrokerCommissionPrice;
    private java.math.BigDecimal minSellBrokerCommissionPrice;
    /**
     * Declared last, but it pairs with sellCommissionOther as the buy side's non-broker share.
     */
    private java.math.BigDecimal buyCommissionOther;

    /**
     * BigDecimal.equals also compares scale, so 0.5 and 0.50 are unequal; compareTo returns 0 for
     * them when testing any of these values.
     */
    public java.math.BigDecimal getSellCommissionBroker() {
        return sellCommissionBroker;
    }

    public void setSellCommissionBroker(java.math.BigDecimal sellCommissionBroker) {
        this.sellCommissionBroker = sellCommissionBroker;
    }

    public java.math.BigDecimal getSellCommissionOther() {
        return sellCommissionOther;
    }

    public void setSellCommissionOther(java.math.BigDecimal sellCommissionOther) {
        this.sellCommissionOther = sellCommissionOther;
    }

    public java.math.BigDecimal getBuyCommissionBroker() {
        return buyCommissionBroker;
    }

    public void setBuyCommissionBroker(java.math.BigDecimal buyCommissionBroker) {
        this.buyCommissionBroker = buyCommissionBroker;
    }

    public java.math.BigDecimal getMinBuyBrokerCommissionPrice() {
        return minBuyBrokerCommissionPrice;
    }

    public void setMinBuyBrokerCommissionPrice(java.math.BigDecimal minBuyBrokerCommissionPrice) {
        this.minBuyBrokerCommissionPrice = minBuyBrokerCommissionPrice;
    }

    public java.math.BigDecimal getMinSellBrokerCommissionPrice() {
        return minSellBrokerCommissionPrice;
    }

    public void setMinSellBrokerCommissionPrice(java.math.BigDecimal minSellBrokerCommissionPrice) {
        this.minSellBrokerCommissionPrice = minSellBrokerCommissionPrice;
    }

    public java.math.BigDecimal getBuyCommissionOther() {
        return buyCommissionOther;
    }

    public void setBuyCommissionOther(java.math.BigDecimal buyCommissionOther) {
        this.buyCommissionOther = buyCommissionOther;
    }
}
