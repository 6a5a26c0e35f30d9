/*
 * Serializable value object describing one symbol by ISIN, short name, complete name, market code
 * and market unit. The constructors take progressively fewer arguments, so callers can fill only
 * the leading fields. Anything not passed stays null, including both enum fields, so readers of
 * getMarketCode or getMarketUnit must expect null. Every field stays mutable through plain
 * setters, and the type adds no equality or validation of its own.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange;

import java.io.Serializable;

public class Exchange implements Serializable {
    private String symbolISIN;
    private String symbolShortName;
    private String symbolCompleteName;
    private MarketCode marketCode;
    private MarketUnit marketUnit;

    /**
     * Leaves every field null; setters are expected to fill them afterwards.
     */
    public Exchange(){

    }

    public Exchange(String symbolISIN, String symbolShortName, String symbolCompleteName, MarketCode marketCode, MarketUnit marketUnit) {
        this.symbolISIN = symbolISIN;
        this.symbolShortName = symbolShortName;
        this.symbolCompleteName = symbolCompleteName;
        this.marketCode = marketCode;
        this.marketUnit = marketUnit;
    }

    /**
     * Sets the three names; marketCode and marketUnit stay null.
     */
    public Exchange(String symbolISIN, String symbolShortName, String symbolCompleteName) {
        this.symbolISIN = symbolISIN;
        this.symbolShortName = symbolShortName;
        this.symbolCompleteName = symbolCompleteName;
    }

    /**
     * Sets only ISIN and short name; the complete name and both enums stay null.
     */
    public Exchange(String symbolISIN, String symbolShortName) {
        this.symbolISIN = symbolISIN;
        this.symbolShortName = symbolShortName;
    }

    public MarketCode getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(MarketCode marketCode) {
        this.marketCode = marketCode;
    }

    public MarketUnit getMarketUnit() {
        return marketUnit;
    }

    public void setMarketUnit(MarketUnit marketUnit) {
        this.marketUnit = marketUnit;
    }

    public String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }

    public String getSymbolShortName() {
        return symbolShortName;
    }

    public void setSymbolShortName(String symbolShortName) {
        this.symbolShortName = symbolShortName;
    }

    public String getSymbolCompleteName() {
        return symbolCompleteName;
    }

    public void setSymbolCompleteName(String symbolCompleteName) {
        this.symbolCompleteName = symbolCompleteName;
    }
}
