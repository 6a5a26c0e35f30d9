/*
 * Plain data holder for one entry of a real-time portfolio: a share count, an OrderSide6586 side,
 * total buy and sell amounts as BigDecimal, a date and description kept as strings, its own Id, a
 * separate realtimePortfolioId and a list position pos. Every field is read and written through a
 * matching getter and setter, with no validation and no derived values.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioDetails;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addRealTimePortfolio.OrderSide6586;

import java.math.BigDecimal;

public class RealTimePortfolioDetails {
    private String TAG = "RealTimePortfolioList";

    private long Id;

    private long count;
    private OrderSide6586 side;
    /**
     * Kept as BigDecimal so money sums keep exact decimal digits; both stay null until their
     * setters run, so readers must handle null.
     */
    private BigDecimal totalSellPrice, totalBuyPrice;
    private String portfolioDate;
    private String description;
    private long realtimePortfolioId;
    private int pos;

    /**
     * Leaves side, both totals, portfolioDate and description null and the numeric fields at zero,
     * while TAG keeps its initial string; callers fill the rest through setters.
     */
    public RealTimePortfolioDetails() {
    }

    public RealTimePortfolioDetails(String symbolName, int pos) {
        this.pos = pos;
    }


    public BigDecimal getTotalSellPrice() {
        return totalSellPrice;
    }

    public void setTotalSellPrice(BigDecimal totalSellPrice) {
        this.totalSellPrice = totalSellPrice;
    }

    public String getTAG() {
        return TAG;
    }

    public long getId() {
        return Id;
    }

    public long getCount() {
        return count;
    }

    public OrderSide6586 getSide() {
        return side;
    }

    public BigDecimal getTotalBuyPrice() {
        return totalBuyPrice;
    }

    public String getPortfolioDate() {
        return portfolioDate;
    }

    public String getDescription() {
        return description;
    }

    public int getPos() {
        return pos;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setSide(OrderSide6586 side) {
        this.side = side;
    }

    public void setTotalBuyPrice(BigDecimal totalBuyPrice) {
        this.totalBuyPrice = totalBuyPrice;
    }

    public void setPortfolioDate(String portfolioDate) {
        this.portfolioDate = portfolioDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setRealtimePortfolioId(long realtimePortfolioId) {
        this.realtimePortfolioId = realtimePortfolioId;
    }

    public long getRealtimePortfolioId() {
        return realtimePortfolioId;
    }

    @Override
    public String toString() {
        return "RealTimePortfolioList{" +
                "priceWithFirstQueue=";
    }
}
