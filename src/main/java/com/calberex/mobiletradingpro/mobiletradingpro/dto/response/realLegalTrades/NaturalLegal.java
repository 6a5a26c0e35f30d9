package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realLegalTrades;

import java.io.Serializable;

public class NaturalLegal implements Serializable {
    private java.lang.Long realBuy;
    private java.lang.Long legalBuy;
    private java.lang.Long realSell;
    private java.lang.Long legalSell;
    private String buyCount;
    private String sellCount;

    public java.lang.Long getRealBuy() {
        return realBuy;
    }

    public void setRealBuy(java.lang.Long realBuy) {
        this.realBuy = realBuy;
    }

    public java.lang.Long getLegalBuy() {
        return legalBuy;
    }

    public void setLegalBuy(java.lang.Long legalBuy) {
        this.legalBuy = legalBuy;
    }

    public java.lang.Long getRealSell() {
        return realSell;
    }

    public void setRealSell(java.lang.Long realSell) {
        this.realSell = realSell;
    }

    public java.lang.Long getLegalSell() {
        return legalSell;
    }

    public void setLegalSell(java.lang.Long legalSell) {
        this.legalSell = legalSell;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getSellCount() {
        return sellCount;
    }

    public void setSellCount(String sellCount) {
        this.sellCount = sellCount;
    }
}
