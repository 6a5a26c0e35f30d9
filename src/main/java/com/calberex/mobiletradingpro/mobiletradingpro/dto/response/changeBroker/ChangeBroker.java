/*
 * Serializable record of a change-of-broker request as listed: its state, id, request date, a
 * symbol's full name, the source it was filed from, and a description. Every field is a reference,
 * so each may be null when the payload omits it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker;

import java.io.Serializable;

public class ChangeBroker implements Serializable {
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker.BrokerState state;
    private Long requestedId;
    /**
     * Kept as the text the payload carries; no parsing or time zone handling happens here.
     */
    private String requestDate;
    /**
     * Display name of the symbol the request concerns, stored exactly as given.
     */
    private String symbolCompleteName;
    /**
     * One of MOBILE, WEB or BROKER. Each constant also carries the string resource id of its
     * label, read through getStringId.
     */
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker.CreatedFrom createdFrom;
    private String description;

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker.BrokerState getState() {
        return state;
    }

    public void setState(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker.BrokerState state) {
        this.state = state;
    }

    public Long getRequestedId() {
        return requestedId;
    }

    public void setRequestedId(Long requestedId) {
        this.requestedId = requestedId;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getSymbolCompleteName() {
        return symbolCompleteName;
    }

    public void setSymbolCompleteName(String symbolCompleteName) {
        this.symbolCompleteName = symbolCompleteName;
    }

    /**
     * Null when the payload omits the source, so check it before calling getStringId on the
     * result.
     */
    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker.CreatedFrom getCreatedFrom() {
        return createdFrom;
    }

    public void setCreatedFrom(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker.CreatedFrom createdFrom) {
        this.createdFrom = createdFrom;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
