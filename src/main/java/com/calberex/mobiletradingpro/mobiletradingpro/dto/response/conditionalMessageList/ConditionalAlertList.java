/*
 * Serializable entry of a conditional-alert list: an id, a title, an end date held as text, the
 * latest AlertState, and an AlertTypes value. lastState is one of ADDED_TO_DATABASE, SENT, EXPIRED
 * or CANCELED, and any field may be null when absent.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList;

import java.io.Serializable;

public class ConditionalAlertList implements Serializable {
    /**
     * Boxed id, so it is null when the payload carries none.
     */
    private Long conditionalAlertId;
    private String alertTitle;
    /**
     * End date kept as the text sent; nothing here parses or compares it.
     */
    private String coEndDate;
    /**
     * The list shows this constant's name, so renaming an AlertState constant changes the text
     * users see.
     */
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList.AlertState lastState;
    /**
     * A single AlertTypes value, or null when the payload has none.
     */
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList.AlertTypes alertTypes;

    public Long getConditionalAlertId() {
        return conditionalAlertId;
    }

    public void setConditionalAlertId(Long conditionalAlertId) {
        this.conditionalAlertId = conditionalAlertId;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public String getCoEndDate() {
        return coEndDate;
    }

    public void setCoEndDate(String coEndDate) {
        this.coEndDate = coEndDate;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList.AlertState getLastState() {
        return lastState;
    }

    public void setLastState(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList.AlertState lastState) {
        this.lastState = lastState;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList.AlertTypes getAlertTypes() {
        return alertTypes;
    }

    public void setAlertTypes(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList.AlertTypes alertTypes) {
        this.alertTypes = alertTypes;
    }
}
