/*
 * Request body for a broker-change entry: a certificate number, a free-text description, a
 * ChangeBrokerType saying which kind of change is asked for, and the ISIN of the symbol concerned.
 * Each field is a plain get/set pair with no validation, so whatever the caller sets, including
 * null, is what the body holds.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addChangeBroker;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class AddChangeBrokerRequest extends Request {
    private java.lang.String certificateNumber;
    private java.lang.String description;
    /**
     * Only STOCK_PAPER or LAST_TRADE_IN_BROKER, or null when never set.
     */
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addChangeBroker.ChangeBrokerType changeBrokerType;
    /**
     * ISIN of the symbol, kept as a raw string.
     */
    private java.lang.String symbolISIN;

    public java.lang.String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(java.lang.String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public java.lang.String getDescription() {
        return description;
    }

    public void setDescription(java.lang.String description) {
        this.description = description;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addChangeBroker.ChangeBrokerType getChangeBrokerType() {
        return changeBrokerType;
    }

    public void setChangeBrokerType(com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addChangeBroker.ChangeBrokerType changeBrokerType) {
        this.changeBrokerType = changeBrokerType;
    }

    public java.lang.String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(java.lang.String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }
}
