package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue;

import java.io.Serializable;

public class PriceWithFirstQueue implements Serializable {
    private transient int pos;

    public PriceWithFirstQueue() {
    }

    /**
     * A row of a list whose live updates arrive for the 1-based item at this position.
     */
    public PriceWithFirstQueue(String symbolISIN, int pos) {
        this.pos = pos;
    }

    private java.lang.Long lastTradedPrice;
    private java.lang.String lsItemName;
    private java.math.BigDecimal lsTotalNumberOfSharesTraded;
    private java.math.BigDecimal closingPrice;
    private java.math.BigDecimal lsPriceVar;
    private java.lang.String lsVarSign;
    private java.math.BigDecimal lsBestBuyPrice;
    private java.math.BigDecimal lsBestSellPrice;
    private java.math.BigDecimal lsBestBuyVol;
    private java.math.BigDecimal lsBestSellVol;
    private java.lang.String lsGroupState;
    private java.math.BigDecimal lsLastTradedPrice;
    private String symbolISIN;
    private Long lowAllowedPrice;
    private Long highAllowedPrice;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState symbolState;
    private java.math.BigDecimal minQuantityOrder;
    private java.math.BigDecimal maxQuantityOrder;
    private java.math.BigDecimal referencePrice;
    private java.math.BigDecimal lowPrice;
    private java.math.BigDecimal highPrice;
    private Long totalNumberOfSharesTraded;
    private java.math.BigDecimal closingPriceChange;
    private java.math.BigDecimal closingPriceVar;
    private Long priceChange;
    private Double priceVar;
    private String symbolShortName;
    private String groupState;
    private String groupCode;
    private String queueFirstRow;
    private String symbolCompleteName;
    private String totalNumberOfTrades;
    private String totalTradeValue;
    private Long basisVolume;
    private Long firstTradePrice;
    private String sectorCode;

    public java.lang.Long getLastTradedPrice() {
        return lastTradedPrice;
    }

    public void setLastTradedPrice(java.lang.Long lastTradedPrice) {
        this.lastTradedPrice = lastTradedPrice;
    }

    public java.lang.String getLsItemName() {
        return lsItemName;
    }

    public void setLsItemName(java.lang.String lsItemName) {
        this.lsItemName = lsItemName;
    }

    public java.math.BigDecimal getLsTotalNumberOfSharesTraded() {
        return lsTotalNumberOfSharesTraded;
    }

    public void setLsTotalNumberOfSharesTraded(java.math.BigDecimal lsTotalNumberOfSharesTraded) {
        this.lsTotalNumberOfSharesTraded = lsTotalNumberOfSharesTraded;
    }

    public java.math.BigDecimal getClosingPrice() {
        return closingPrice;
    }

    public void setClosingPrice(java.math.BigDecimal closingPrice) {
        this.closingPrice = closingPrice;
    }

    public java.math.BigDecimal getLsPriceVar() {
        return lsPriceVar;
    }

    public void setLsPriceVar(java.math.BigDecimal lsPriceVar) {
        this.lsPriceVar = lsPriceVar;
    }

    public java.lang.String getLsVarSign() {
        return lsVarSign;
    }

    public void setLsVarSign(java.lang.String lsVarSign) {
        this.lsVarSign = lsVarSign;
    }

    public java.math.BigDecimal getLsBestBuyPrice() {
        return lsBestBuyPrice;
    }

    public void setLsBestBuyPrice(java.math.BigDecimal lsBestBuyPrice) {
        this.lsBestBuyPrice = lsBestBuyPrice;
    }

    public java.math.BigDecimal getLsBestSellPrice() {
        return lsBestSellPrice;
    }

    public void setLsBestSellPrice(java.math.BigDecimal lsBestSellPrice) {
        this.lsBestSellPrice = lsBestSellPrice;
    }

    public java.math.BigDecimal getLsBestBuyVol() {
        return lsBestBuyVol;
    }

    public void setLsBestBuyVol(java.math.BigDecimal lsBestBuyVol) {
        this.lsBestBuyVol = lsBestBuyVol;
    }

    public java.math.BigDecimal getLsBestSellVol() {
        return lsBestSellVol;
    }

    public void setLsBestSellVol(java.math.BigDecimal lsBestSellVol) {
        this.lsBestSellVol = lsBestSellVol;
    }

    public java.lang.String getLsGroupState() {
        return lsGroupState;
    }

    public void setLsGroupState(java.lang.String lsGroupState) {
        this.lsGroupState = lsGroupState;
    }

    public java.math.BigDecimal getLsLastTradedPrice() {
        return lsLastTradedPrice;
    }

    public void setLsLastTradedPrice(java.math.BigDecimal lsLastTradedPrice) {
        this.lsLastTradedPrice = lsLastTradedPrice;
    }

    public String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }

    public Long getLowAllowedPrice() {
        return lowAllowedPrice;
    }

    public void setLowAllowedPrice(Long lowAllowedPrice) {
        this.lowAllowedPrice = lowAllowedPrice;
    }

    public Long getHighAllowedPrice() {
        return highAllowedPrice;
    }

    public void setHighAllowedPrice(Long highAllowedPrice) {
        this.highAllowedPrice = highAllowedPrice;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState getSymbolState() {
        return symbolState;
    }

    public void setSymbolState(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState symbolState) {
        this.symbolState = symbolState;
    }

    public java.math.BigDecimal getMinQuantityOrder() {
        return minQuantityOrder;
    }

    public void setMinQuantityOrder(java.math.BigDecimal minQuantityOrder) {
        this.minQuantityOrder = minQuantityOrder;
    }

    public java.math.BigDecimal getMaxQuantityOrder() {
        return maxQuantityOrder;
    }

    public void setMaxQuantityOrder(java.math.BigDecimal maxQuantityOrder) {
        this.maxQuantityOrder = maxQuantityOrder;
    }

    public java.math.BigDecimal getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(java.math.BigDecimal referencePrice) {
        this.referencePrice = referencePrice;
    }

    public java.math.BigDecimal getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(java.math.BigDecimal lowPrice) {
        this.lowPrice = lowPrice;
    }

    public java.math.BigDecimal getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(java.math.BigDecimal highPrice) {
        this.highPrice = highPrice;
    }

    public Long getTotalNumberOfSharesTraded() {
        return totalNumberOfSharesTraded;
    }

    public void setTotalNumberOfSharesTraded(Long totalNumberOfSharesTraded) {
        this.totalNumberOfSharesTraded = totalNumberOfSharesTraded;
    }

    public java.math.BigDecimal getClosingPriceChange() {
        return closingPriceChange;
    }

    public void setClosingPriceChange(java.math.BigDecimal closingPriceChange) {
        this.closingPriceChange = closingPriceChange;
    }

    public java.math.BigDecimal getClosingPriceVar() {
        return closingPriceVar;
    }

    public void setClosingPriceVar(java.math.BigDecimal closingPriceVar) {
        this.closingPriceVar = closingPriceVar;
    }

    public Long getPriceChange() {
        return priceChange;
    }

    public void setPriceChange(Long priceChange) {
        this.priceChange = priceChange;
    }

    public Double getPriceVar() {
        return priceVar;
    }

    public void setPriceVar(Double priceVar) {
        this.priceVar = priceVar;
    }

    public String getSymbolShortName() {
        return symbolShortName;
    }

    public void setSymbolShortName(String symbolShortName) {
        this.symbolShortName = symbolShortName;
    }

    public String getGroupState() {
        return groupState;
    }

    public void setGroupState(String groupState) {
        this.groupState = groupState;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getQueueFirstRow() {
        return queueFirstRow;
    }

    public void setQueueFirstRow(String queueFirstRow) {
        this.queueFirstRow = queueFirstRow;
    }

    public String getSymbolCompleteName() {
        return symbolCompleteName;
    }

    public void setSymbolCompleteName(String symbolCompleteName) {
        this.symbolCompleteName = symbolCompleteName;
    }

    public String getTotalNumberOfTrades() {
        return totalNumberOfTrades;
    }

    public void setTotalNumberOfTrades(String totalNumberOfTrades) {
        this.totalNumberOfTrades = totalNumberOfTrades;
    }

    public String getTotalTradeValue() {
        return totalTradeValue;
    }

    public void setTotalTradeValue(String totalTradeValue) {
        this.totalTradeValue = totalTradeValue;
    }

    public Long getBasisVolume() {
        return basisVolume;
    }

    public void setBasisVolume(Long basisVolume) {
        this.basisVolume = basisVolume;
    }

    public Long getFirstTradePrice() {
        return firstTradePrice;
    }

    public void setFirstTradePrice(Long firstTradePrice) {
        this.firstTradePrice = firstTradePrice;
    }

    public String getSectorCode() {
        return sectorCode;
    }

    public void setSectorCode(String sectorCode) {
        this.sectorCode = sectorCode;
    }
}
